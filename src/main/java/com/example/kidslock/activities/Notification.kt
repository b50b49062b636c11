/*
 * Shows the notifications stored in the local database as a single-column list, under a top bar
 * titled "Notification" that hides its logout icon and whose back icon returns to the previous
 * screen. onCreate inflates the binding first, because every later step reaches views through it,
 * then logs an analytics event and fills the list.
 */
package com.example.kidslock.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.kidslock.Base.logEvent
import com.example.kidslock.R
import com.example.kidslock.adapter.NotificationAdapter
import com.example.kidslock.databinding.ActivityNotificationBinding
import com.example.kidslock.utils.helper.DatabaseHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class Notification : AppCompatActivity() {
    private var binding: ActivityNotificationBinding? = null
    private var notificationAdapter: NotificationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        trackClass()
        binding?.browserTopBar?.tvText?.text = "Notification"
        binding?.browserTopBar?.ivLogout?.visibility = View.GONE
        setNotification()
        binding?.browserTopBar?.ivBack?.setOnClickListener { v: View? -> onBackPressed() }
    }

    /**
     * Loads the list returned by DatabaseHandler.viewNotification once, when the screen is
     * created, and hands it to the adapter; a GridLayoutManager with a span count of 1 lays the
     * items out as a single vertical column.
     */
    private fun setNotification() {
        val dbHandler = DatabaseHandler(this)
        notificationAdapter = NotificationAdapter(this, dbHandler.viewNotification())
        binding?.notificationScreen?.layoutManager = GridLayoutManager(this, 1)
        binding?.notificationScreen?.adapter = notificationAdapter
        notificationAdapter?.notifyDataSetChanged()
    }

    /**
     * Logs a select_item event through the FirebaseAnalytics instance returned by Base.logEvent,
     * with ITEM_ID 8, this screen's name and content type "class".
     */
    private fun trackClass() {
        val firebaseAnalytics = logEvent(this)
        firebaseAnalytics.logEvent("select_item") {
            param(FirebaseAnalytics.Param.ITEM_ID, 8L)
            param(FirebaseAnalytics.Param.ITEM_NAME, "Notification")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "class")
        }
    }
}
