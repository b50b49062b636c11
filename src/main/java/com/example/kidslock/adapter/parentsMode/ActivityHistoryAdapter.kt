/*
 * Fills a RecyclerView with one progress row per daily activity entry. Each bind tints the
 * progress bar from the stored light, dark or default mode and writes the name and usage text. It
 * also starts two asynchronous reads: a Firebase Storage lookup for the site icon and a one-shot
 * Realtime Database read that sets how full the bar is. Both callbacks compare the holder's
 * current adapter position with the bound position, and drop the result if the row has since been
 * recycled.
 */
package com.example.kidslock.adapter.parentsMode

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.model.ActivityDailyHistory
import com.example.kidslock.model.Kids
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage

class ActivityHistoryAdapter(
    var mContext: Context,
    var mData: ArrayList<ActivityDailyHistory>
) : RecyclerView.Adapter<ActivityHistoryItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityHistoryItemVH {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.progress_item, parent, false)
        return ActivityHistoryItemVH(view)
    }

    override fun onBindViewHolder(holder: ActivityHistoryItemVH, position: Int) {
        val dailyHistory = mData[position]
        // Because && binds tighter than ||, each branch means either Default mode with a matching
        // system setting or the named mode. A true getSystemDefaultMode picks the yellow Dark
        // branch. Any other mode string leaves the tint unchanged.
        when {
            LocalPreference.shared.mode == "Default" &&
                    !mContext.getSystemDefaultMode() || LocalPreference.shared.mode == "Light" -> {
                // Context.getColor(int) needs API 23, so older devices keep the default tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding?.ActivityHistoryprogressBar?.progressTintList =
                        ColorStateList.valueOf(mContext.getColor(R.color.bgBlue))
                }
            }
            LocalPreference.shared.mode == "Default" &&
                    mContext.getSystemDefaultMode() || LocalPreference.shared.mode == "Dark" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding?.ActivityHistoryprogressBar?.progressTintList =
                        ColorStateList.valueOf(mContext.getColor(R.color.yellow))
                }
            }
        }
        // The icon path is keyed by the signed-in user's uid and the entry name.
        val imgStorageRef =
            FirebaseStorage.getInstance().getReference("sitesIcons/${auth.currentUser?.uid}/${dailyHistory.name}.jpg")
        imgStorageRef.downloadUrl.addOnSuccessListener {
            // The holder may show another item by now.
            if (holder.adapterPosition != position) return@addOnSuccessListener
            // If Glide throws IllegalArgumentException, for example for a destroyed activity, the
            // error is swallowed and the image view keeps what it showed. A failed URL lookup is
            // ignored the same way.
            try {
                Glide
                    .with(mContext)
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_website24)
                    .into(holder.binding?.activityHistoryImage!!)
            } catch (e: IllegalArgumentException) {
            }
        }.addOnFailureListener {
        }
        holder.binding?.activityHistoryName?.text = dailyHistory.name
        // Under one hour, usage shows as milliseconds divided by 60,000, so 2,700,000 gives 45 m.
        // Otherwise it shows hours to one decimal in the default locale, so 5,400,000 gives 1.5 h.
        if (dailyHistory.usage!! < (60 * 60 * 1000)) {
            holder.binding?.ActivityHistoryTime?.text = "${dailyHistory.usage!! / 1000 / 60}"
            holder.binding?.ActivityHistoryTimeText?.text = "m"
        } else {
            holder.binding?.ActivityHistoryTime?.text =
                "${String.format("%.1f", dailyHistory.usage!!.toDouble() / 1000 / 60 / 60)}"
            holder.binding?.ActivityHistoryTimeText?.text = "h"
        }
        // Reads the whole kids node once per bind and maps it to a single Kids object.
        parents.child("${auth.currentUser?.uid}").child("kids")
            .addListenerForSingleValueEvent(object :
                ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (holder.adapterPosition != position) return
                    if (dataSnapshot.exists()) {
                        val kid = dataSnapshot.getValue(Kids::class.java)
                        // usage as a percentage of the daily time limit
                        val currentUsage = (dailyHistory.usage!!.toDouble()
                                / (kid?.dailyTimeLimit!!.toDouble()) * 100)
                        holder.binding?.ActivityHistoryprogressBar?.progress =
                            currentUsage.toInt()
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // A cancelled read only shows its message as a toast, and the bar keeps its
                    // previous fill.
                    Toast.makeText(mContext, "${databaseError.message}", Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    /**
     * The count reads mData directly, so any change to the list needs a matching adapter notify
     * call.
     */
    override fun getItemCount(): Int {
        return mData.size
    }
}
