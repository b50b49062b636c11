/*
 * Resets the weekly activity record. Each broadcast appends seven day entries, Sun through Sat,
 * each with a count of 0, and, when a parent is signed in, writes the list over
 * kids/weeklyActivity under that parent's uid. Success is logged, and failure shows a toast and is
 * logged.
 */
package com.example.kidslock.broadcastReciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.example.kidslock.model.WeeklyActivity
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents

class WeekiyActivityReset : BroadcastReceiver() {

    /**
     * This list is a field and is appended to on each broadcast without being cleared here.
     * Firebase stores a list by position, so the order of the adds decides the stored order: index
     * 0 is Sun and index 6 is Sat.
     */
    private val weeklyActivity: ArrayList<WeeklyActivity> = ArrayList()

    override fun onReceive(context: Context?, intent: Intent?) {
        weeklyActivity.add(WeeklyActivity("Sun", 0))
        weeklyActivity.add(WeeklyActivity("Mon", 0))
        weeklyActivity.add(WeeklyActivity("Tue", 0))
        weeklyActivity.add(WeeklyActivity("Wed", 0))
        weeklyActivity.add(WeeklyActivity("Thu", 0))
        weeklyActivity.add(WeeklyActivity("Fri", 0))
        weeklyActivity.add(WeeklyActivity("Sat", 0))
        if (auth.currentUser != null) {
            parents.child(auth.currentUser?.uid.toString()).child("kids")
                .child("weeklyActivity").setValue(weeklyActivity).addOnSuccessListener {
                    Log.d("Weekly Reset", "Reset done successfully")
                }.addOnFailureListener {
                    Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show()
                    Log.d("Weekly Reset", "Reset failed")
                }
        }
    }
}
