/*
 * Shows each unavailable-time entry as a row with its day, its "HH:mm-HH:mm" range and an on/off
 * switch, tinted to match the light or dark mode. Editing the range in a time-range picker dialog
 * and flipping the switch both write a Data record for that row into the shared data list. The
 * row's earlier record is dropped first, and then the whole list is passed to callback. Rows are
 * read from mData by adapter position, and that same position is the key used for the records.
 */
package com.example.kidslock.adapter.parentsMode

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.model.UnavalaibleTimeItemModel
import zion830.com.range_picker_dialog.TimeRangePickerDialog

/**
 * mContext must be a FragmentActivity, because the edit click casts it to one to show the picker
 * dialog.
 */
class UnavalaibleTimeAdapter(
    var mContext: Context,
    var mData: ArrayList<UnavalaibleTimeItemModel>,
    var callback: (ArrayList<Data>) -> Unit) : RecyclerView.Adapter<UnavalaibleTimeItemVH>() {

    /**
     * On API 24 and up, removeIf drops a row's old record before the new one is added, so each
     * position has at most one record. On older versions every change is appended, so several
     * records can share a position. The same list instance is given to callback every time.
     */
    val data = ArrayList<Data>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnavalaibleTimeItemVH {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.unavalaible_time_item, parent, false)
        return UnavalaibleTimeItemVH(view)
    }

    override fun onBindViewHolder(holder: UnavalaibleTimeItemVH, position: Int) {
        val item = mData[position]
        // The dark look applies when mode is "Dark", or when mode is "Default" and
        // getSystemDefaultMode returns true. The colour calls sit behind an API 23 check because
        // Context.getColor needs that level.
        if (((LocalPreference.shared.mode == "Default" && getSystemDefaultMode(mContext)) || LocalPreference.shared.mode=="Dark"
                    ))
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.binding?.unavalaibletimeeditImage?.setColorFilter(
                    mContext.getColor(R.color.white)
                )
                holder.binding?.switch1?.setColorOn(mContext.getColor(R.color.yellow))
            }
        }
        else if ( ((LocalPreference.shared.mode == "Default" && !getSystemDefaultMode(mContext)) ||  LocalPreference.shared.mode=="Light"
                    ))
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.binding?.switch1?.setColorOn(mContext.getColor(R.color.bgBlue))
            }
        }



holder.binding?.unavalaibletimeeditImage?.setOnClickListener {

    // stored time has the form "HH:mm-HH:mm"
    val timeAr: List<String> = item.time?.split("-")!!;
    val stSplit: List<String> =  timeAr[0].split(":");
    val endSplit: List<String> =  timeAr[1].split(":");


 val timeRangeBuilder = TimeRangePickerDialog.Builder().setTimeRange(
    Integer.parseInt(stSplit[0]),
     Integer.parseInt(stSplit[1]),
     Integer.parseInt(endSplit[0]),
     Integer.parseInt(endSplit[1])
                    )
                        .setTimeInterval(1)
                        .setOnDayMode(false)
                        .setOnTimeRangeSelectedListener { range
                            ->

                            val startHour =
                                if(range.startHour == 0){
                                    "0${range.startHour}"
                                }else if(range.startHour.toString().length ==1){
                                    "0${range.startHour}"
                                }
                                else{
                                    range.startHour.toString()
                                };
                            val startMin =
                                if(range.startMinute.toString().length ==1){
                                    "0${range.startMinute}"
                                }
                                else if(range.startMinute.toString().length >2){
                                    "${"${range.startMinute}".subSequence(0, 2)}"
                                }
                                else{
                                    range.startMinute.toString()
                                };

                            val endMin=
                                if(range.endMinute.toString().length<2){
                                    "0${range.endMinute}"
                                }else if(range.endMinute.toString().length>2){
                                    "${"${range.endMinute}".subSequence(0, 2)}"
                                }
                                else{
                                    range.endMinute.toString()
                                };
                            val endHour=
                                if(range.endHour == 0){
                                    "0${range.endHour}"
                                }else if(range.endHour.toString().length ==1){
                                    "0${range.endHour}"
                                }
                                else{
                                    range.endHour.toString()
                                };
                            // The new range is shown and also written back into item.time, so a
                            // later rebind, edit or toggle uses the updated text.
                            holder.binding!!.unavalaibletime.text = "${startHour.trim()}:${startMin}-${endHour.trim()}:${endMin}";
                            item.time = "${startHour.trim()}:${startMin}-${endHour.trim()}:${endMin}";


                            // Both branches do the same work: drop the row's old record, add one
                            // with the new time and the switch's current state, then report the
                            // whole list.
                            if (holder.binding?.switch1?.isOn == true) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    data.removeIf {
                                        it.position == position
                                    }
                                }
                                data.add(
                                    Data(
                                        item.time.toString(),
                                        position,
                                        holder.binding?.switch1?.isOn
                                    )
                                )
                                callback(data)
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    data.removeIf {
                                        it.position == position
                                    }
                                }
                                data.add(
                                    Data(
                                        item.time.toString(),
                                        position,
                                        holder.binding?.switch1?.isOn
                                    )
                                )
                                callback(data)
                            }
                        }.build()
          // A ClassCastException is thrown here if mContext is not a FragmentActivity.
          val fragmentManager =
                        (mContext as FragmentActivity).supportFragmentManager
          timeRangeBuilder.show(fragmentManager)
                }

        // Flipping the switch replaces the row's record with one holding the current item.time and
        // the new state. The position is the one captured when this row was last bound.
        holder.binding?.switch1?.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    data.removeIf {
                        it.position == position
                    }
                }
                data.add(Data(item.time.toString(), position, true))
                callback(data)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    data.removeIf {
                        it.position == position
                    }
                }
                data.add(Data(item.time.toString(), position, false))
                callback(data)
            }
        }
        holder.binding?.unavalaibletimeDay?.text = item.day
        holder.binding?.unavalaibletime?.text = item.time
        // isActive must be non-null here, or the !! throws.
        holder.binding?.switch1?.isOn = item.isActive!!
    }

    override fun getItemCount() = mData.size
}
