/*
 * Lists NotificationItemModel entries as one notification_item card each, tinting text and card
 * background for the light or dark theme from LocalPreference before filling in name, time and
 * body. NotificationItemVH holds the bound views, which are reached through safe calls because its
 * binding may be null.
 */
package com.example.kidslock.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.model.NotificationItemModel

/**
 * mData is read by position on each bind and sized by getItemCount, so a change to it needs a
 * notify call to show.
 */
class NotificationAdapter(
    var mContext: Context,
    var mData: ArrayList<NotificationItemModel>
) : RecyclerView.Adapter<NotificationItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemVH {
        return NotificationItemVH(
            LayoutInflater.from(mContext).inflate(
                R.layout.notification_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NotificationItemVH, position: Int) {
        val notificationModel = mData[position]
        // Uses the same branching as the dashboard list: Default defers to getSystemDefaultMode,
        // and an unknown mode or a device below API 23 keeps the card's existing colors.
        if ((LocalPreference.shared.mode == "Default" && !getSystemDefaultMode(mContext)) || LocalPreference.shared.mode == "Light") {
            if (SDK_INT >= Build.VERSION_CODES.M) {
                holder.binding?.notificationTime?.setTextColor(Color.parseColor("#313131"))
                holder.binding?.notificationDisc?.setTextColor(Color.parseColor("#313131"))
                holder.binding?.notificationCard?.setCardBackgroundColor(mContext.getColor(R.color.notification_card_background))
            }
        } else if ((LocalPreference.shared.mode == "Default" && getSystemDefaultMode(mContext)) || (LocalPreference.shared.mode == "Dark")) {
            if (SDK_INT >= Build.VERSION_CODES.M) {
                holder.binding?.notificationTime?.setTextColor(Color.parseColor("#C4C4C4"))
                holder.binding?.notificationDisc?.setTextColor(Color.parseColor("#C4C4C4"))
                holder.binding?.notificationCard?.setCardBackgroundColor(mContext.getColor(R.color.dark_bg_color))
            }
        }

        // Every row shows the same notificationitem drawable; only the text comes from the model.
        holder.binding?.notificationImage?.setImageResource(R.drawable.notificationitem)
        holder.binding?.notificationName?.text = notificationModel.name
        holder.binding?.notificationTime?.text = notificationModel.time
        holder.binding?.notificationDisc?.text = notificationModel.body
    }

    /**
     * The count mirrors mData, so an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

}
