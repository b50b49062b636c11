/*
 * Holds one row view of the unavailable-time list together with its data binding, which bind
 * returns as nullable.
 */
package com.example.kidslock.adapter.parentsMode

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.UnavalaibleTimeItemBinding

class UnavalaibleTimeItemVH(view: View) : RecyclerView.ViewHolder(view) {
    val binding = DataBindingUtil.bind<UnavalaibleTimeItemBinding>(view)
}
