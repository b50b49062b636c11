/*
 * Holds an inflated history_video view together with its nullable data binding.
 */
package com.example.kidslock.adapter.browsers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.HistoryVideoBinding

class VideoHistoryVH(view: View):RecyclerView.ViewHolder(view) {

  /**
   * VideoHistoryAdapter reaches the player view through safe calls on this binding.
   */
  val  binding = DataBindingUtil.bind<HistoryVideoBinding>(view)
}
