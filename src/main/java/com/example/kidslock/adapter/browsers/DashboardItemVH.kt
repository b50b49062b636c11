/*
 * Holds an inflated browser_screen_item view together with its data binding.
 */
package com.example.kidslock.adapter.browsers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.BrowserScreenItemBinding

class DashboardItemVH(view: View):RecyclerView.ViewHolder(view){
    /**
     * The binding is typed as nullable, so callers reach its views through safe calls.
     */
    val binding = DataBindingUtil.bind<BrowserScreenItemBinding>(view)
}
