/*
 * Holds an inflated video_item view together with its data binding.
 */
package com.example.kidslock.adapter.browsers

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.VideoItemBinding

class VideoAdapterVH(view: View):RecyclerView.ViewHolder(view){
    /**
     * The !! makes binding non-null and throws at construction if bind returns null.
     */
    val binding =DataBindingUtil.bind<VideoItemBinding>(view)!!
}
