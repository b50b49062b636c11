/*
 * Binds the item_intro views once when the holder is created, so each bind reaches ivIntro
 * directly.
 */
package com.example.kidslock.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.ItemIntroBinding

/*Holder for one intro page*/
class IntroHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: ItemIntroBinding = ItemIntroBinding.bind(itemView)
}
