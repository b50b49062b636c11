/*
 * Row holder for the activity history list. It binds the row view once, so the adapter reuses the
 * generated binding.
 */
package com.example.kidslock.adapter.parentsMode

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.ProgressItemBinding

class ActivityHistoryItemVH(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ProgressItemBinding? =
        DataBindingUtil.bind(view)
}
