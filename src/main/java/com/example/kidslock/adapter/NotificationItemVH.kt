/*
 * Holds the nullable data binding for one notification_item view, bound once so
 * NotificationAdapter can set its fields on each bind.
 */
package com.example.kidslock.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.NotificationItemBinding

class NotificationItemVH(view: View) : RecyclerView.ViewHolder(view) {

    val binding: NotificationItemBinding?

    init {
        binding = DataBindingUtil.bind(view)
    }
}
