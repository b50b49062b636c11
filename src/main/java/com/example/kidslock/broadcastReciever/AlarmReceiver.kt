/*
 * Resets a parent's daily child data whenever this broadcast arrives. It reads kids/dailyTimeLimit
 * once and writes that value into kids/dailyTimeLeft, and, if a user is signed in, it deletes
 * kids/activityDailyHistory. The two Firebase operations start in the same call and run
 * asynchronously, so neither waits for the other and onReceive returns before either one finishes.
 * Results are only logged, except that a toast is shown when the read is cancelled.
 */
package com.example.kidslock.broadcastReciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class AlarmReceiver : BroadcastReceiver() {

    /**
     * The path is taken on each broadcast, for the parent signed in then; with no signed-in user
     * the uid part becomes the text "null".
     */
    private val kids get() = parents.child(auth.currentUser?.uid.toString()).child("kids")

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("getData", "onReceive: $intent")
        // A single-value read fires once and then detaches, so repeated broadcasts do not pile up
        // live listeners.
        kids.child("dailyTimeLimit")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // When no limit is stored, dailyTimeLeft is left as it was.
                    if (dataSnapshot.exists()) {
                        val defaultValue = dataSnapshot.value
                        kids.child("dailyTimeLeft").setValue(defaultValue).addOnSuccessListener {
                            Log.d("Daily Reset", "Reset done successfully")
                        }.addOnFailureListener {
                            Log.d("Daily Reset", "Reset failed")
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(context, "Daily Reset failed.", Toast.LENGTH_SHORT).show()
                    Log.d("Daily Reset", "Reset failed")
                }
            })

        // This guard covers only the history clear; the limit copy above runs whether or not
        // anyone is signed in.
        if (auth.currentUser != null) {
            kids.child("activityDailyHistory")
                .setValue(null).addOnSuccessListener {
                    Log.d("Daily Reset", "Reset done successfully")
                }.addOnFailureListener {
                    Log.d("Daily Reset", "Reset failed")
                }
        }
    }
}
