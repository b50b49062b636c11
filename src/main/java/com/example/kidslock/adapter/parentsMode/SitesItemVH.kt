/*
 * Holds one sites row view and its data binding, created once when the holder is built.
 */
package com.example.kidslock.adapter.parentsMode

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.SitesItemBinding

class SitesItemVH (view: View): RecyclerView.ViewHolder(view) {
    val binding: SitesItemBinding? = DataBindingUtil.bind(view)
}
