/*
 * Shows one row per SitesItemModel in a RecyclerView, tints each row for the light or dark theme
 * chosen in LocalPreference, and reports taps through callBack with the row's position.
 * DashboardItemVH supplies the views and onBindViewHolder fills them. When a user is signed in
 * through getAuth, each icon is fetched asynchronously from Firebase Storage and loaded with
 * Glide. Otherwise the model's own drawable resource is shown.
 */
package com.example.kidslock.adapter

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.utils.helper.getAuth
import com.google.firebase.storage.FirebaseStorage

/**
 * mData is read by index on every bind and for the count, so a change to it shows only after a
 * matching notify call on the adapter.
 */
class DashboardAdapter(
    var mContext: Context,
    var mData: ArrayList<SitesItemModel>,
    var callBack: (pos: Int) -> Unit
) : RecyclerView.Adapter<DashboardItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardItemVH {
        return DashboardItemVH(
            LayoutInflater.from(mContext).inflate(
                R.layout.dashboard_item, parent, false
            )

        )
    }

    override fun onBindViewHolder(holder: DashboardItemVH, position: Int) {
        val dashModel = mData[position]
        // Default mode follows getSystemDefaultMode: false takes this light branch and true takes
        // the dark one. A mode other than Default, Light or Dark leaves the colors as they were.
        if ((LocalPreference.shared.mode == "Default" && !getSystemDefaultMode(mContext)) || LocalPreference.shared.mode == "Light") {
            // Context.getColor(int) exists only from API 23, so older devices keep the layout's
            // own colors.
            if (SDK_INT >= Build.VERSION_CODES.M) {
                holder.binding?.rlDashboaardItem?.setBackgroundColor(mContext.getColor(R.color.white))
                holder.binding?.textView?.setBackgroundColor(mContext.getColor(R.color.white))
                holder.binding?.kidsDashboardSitesName?.setTextColor(mContext.getColor(R.color.black))

            }
        } else if (((LocalPreference.shared.mode == "Default" && getSystemDefaultMode(mContext)) || LocalPreference.shared.mode == "Dark")) {
            if (SDK_INT >= Build.VERSION_CODES.M) {
                holder.binding?.textView?.setBackgroundColor(mContext.getColor(R.color.dark_bg_color))
                holder.binding?.rlDashboaardItem?.setBackgroundColor(mContext.getColor(R.color.dark_bg_color))
                holder.binding?.kidsDashboardSitesName?.setTextColor(mContext.getColor(R.color.white))
            }
        }

        holder.itemView.setOnClickListener {
            // Passes the position captured when this row was bound.
            callBack.invoke(position)
        }

        if (getAuth().currentUser != null) {
            // The icon path is built from the user's uid and the site name, so a site with no
            // uploaded icon ends in the failure listener.
            FirebaseStorage.getInstance().getReference("sitesIcons/${getAuth().currentUser?.uid}/${dashModel.name}.jpg").downloadUrl
                .addOnSuccessListener {
                    // This runs asynchronously after the URL resolves, so a holder rebound to
                    // another row meanwhile is left to that row's lookup. ivCard shows the
                    // placeholder until Glide delivers the image.
                    if (holder.adapterPosition != position) return@addOnSuccessListener
                    Glide.with(mContext)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.ic_website24)
                        .into(holder.binding?.ivCard!!)
                }.addOnFailureListener {
                    // A missing icon shows the placeholder, not the one a recycled holder showed.
                    if (holder.adapterPosition == position) holder.binding?.ivCard?.setImageResource(R.drawable.ic_website24)
                }
        } else {
            // When signed out, image must be non-null or the !! throws.
            holder.binding?.ivCard?.setImageResource(dashModel.image!!)
        }
        holder.binding?.kidsDashboardSitesName?.text = dashModel.name

    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
