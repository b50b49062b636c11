/*
 * Lists dashboard card images, with one browser_screen_item row for each DashboardItemModel, and
 * reports the position of a tapped card through callBack.
 */
package com.example.kidslock.adapter.browsers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.R

class ScreensAdapter(var mContext: Context,var mData:ArrayList<DashboardItemModel>,var callBack:(Int) -> Unit) : RecyclerView.Adapter<DashboardItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardItemVH {
       return DashboardItemVH(LayoutInflater.from(mContext).inflate(R.layout.browser_screen_item,parent,false))
    }

    override fun onBindViewHolder(holder: DashboardItemVH, position: Int) {
        val data = mData[position]
        holder.itemView.setOnClickListener {
            // Sends the position this holder was bound at, not one read when the tap happens.
            callBack(position)
        }
        // The !! throws when an item's image is null.
        holder.binding?.ivCard?.setImageResource(data.image!!)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
