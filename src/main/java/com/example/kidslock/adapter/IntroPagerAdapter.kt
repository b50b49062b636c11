/*
 * Feeds intro pages to a pager from an ItemIntro list, inflating item_intro into an IntroHolder
 * and setting each page's image.
 */
package com.example.kidslock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.Base.BaseActivity
import com.example.kidslock.R

class IntroPagerAdapter(
    private var mData: ArrayList<ItemIntro>,
    private val mContext: BaseActivity
) : RecyclerView.Adapter<IntroHolder>() {

    /*All Intro Holder are Inflated Here*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroHolder {
        return IntroHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_intro, parent, false)
        )
    }


    override fun onBindViewHolder(holder: IntroHolder, position: Int) {
        val item = mData[holder.position]
        holder.binding.ivIntro.setImageResource(item.drawable)
        // Only the first page gets 50sdp side padding and 30sdp top and bottom padding.
        // getDimension gives pixels as a float, which toInt truncates.
        if (holder.position == 0) {
            holder.binding.ivIntro.setPadding(
                mContext.resources.getDimension(R.dimen._50sdp).toInt(),
                mContext.resources.getDimension(R.dimen._30sdp).toInt(),
                mContext.resources.getDimension(R.dimen._50sdp).toInt(),
                mContext.resources.getDimension(R.dimen._30sdp).toInt()
            )
        } else {
            // Resets the padding because a recycled holder that last showed the first page would
            // otherwise keep it.
            holder.binding.ivIntro.setPadding(0, 0, 0, 0)
        }
    }

    override fun getItemCount(): Int {

        return mData.size
    }

}
