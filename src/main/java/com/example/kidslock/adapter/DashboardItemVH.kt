/*
 * Holds the data-binding object for one dashboard_item row, created once so DashboardAdapter can
 * reach its views on each bind.
 */
package com.example.kidslock.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.DashboardItemBinding

class DashboardItemVH(view: View) : RecyclerView.ViewHolder(view) {
    val binding: DashboardItemBinding?

    init {

        binding = DataBindingUtil.bind(view)

    }
}
