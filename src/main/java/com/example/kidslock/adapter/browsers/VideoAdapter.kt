/*
 * Lists videos, with one video_item row for each VideoItemModel, and fills in each row's
 * thumbnail, title, running time and view count.
 */
package com.example.kidslock.adapter.browsers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.R

class VideoAdapter(var mContext: Context, var mData:ArrayList<VideoItemModel>,var callBack:(Int) ->Unit) : RecyclerView.Adapter<VideoAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoAdapterVH {
      return VideoAdapterVH(LayoutInflater.from(mContext).inflate(R.layout.video_item,parent,false))
    }

    override fun onBindViewHolder(holder: VideoAdapterVH, position: Int) {
        val data = mData[position]
        // image is a drawable resource id, while the title, time and views strings go into their
        // text views unchanged.
        holder.binding?.ivVideo?.setImageResource(data.image)
        holder.binding?.tvVideoName?.text = data.title
        holder.binding?.tvVideoTime?.text = data.time
        holder.binding?.tvVideoViews?.text = data.views
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
