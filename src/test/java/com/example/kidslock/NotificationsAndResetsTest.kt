/*
 * Robolectric tests of stored notifications and of the daily and weekly resets. Each test starts
 * from resetState: signed out, with an empty database. The notification tests feed messages into
 * the service the manifest registers for the messaging event, then read the rows the Notification
 * screen shows. The reset tests sign a parent up, seed that parent's kids node under parents, fire
 * one of the alarms Splash schedules, and read the node back. Database listeners and broadcasts
 * run on the main looper, so every read and alarm is followed by idle before results are checked.
 */
package com.example.kidslock

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.activities.Notification
import com.example.kidslock.activities.SplashActivity
import com.example.kidslock.model.ActivityDailyHistory
import com.example.kidslock.model.Kids
import com.example.kidslock.model.WeeklyActivity
import com.example.kidslock.utils.helper.DatabaseHandler
import com.example.kidslock.utils.helper.parents
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Messages stored and listed by Notification, and the daily and weekly resets fired by Splash's alarms. */
@RunWith(RobolectricTestRunner::class)
class NotificationsAndResetsTest {
    /**
     * A getter, so each access returns the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Sunday first. The weekly test checks that the reset keeps this order of day names.
     */
    private val days = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    @Before
    fun setUp() = resetState()

    private fun kids(uid: String): Kids {
        var result: DataSnapshot? = null
        // If the read is cancelled, result stays null and the !! below fails the test.
        parents.child("$uid/kids").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return result!!.getValue(Kids::class.java)
    }

    /** Launches Splash, which schedules the alarms, and fires the one repeating every [interval] ms through its PendingIntent, as the host does. */
    private fun fireAlarm(interval: Long) {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // single throws unless exactly one scheduled alarm has this interval. send delivers the
        // same PendingIntent the alarm would fire.
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single { it.intervalMs == interval }.operation!!.send()
        idle()
    }

    private fun notificationList() =
        Robolectric.buildActivity(Notification::class.java).setup().get().findViewById<RecyclerView>(R.id.notificationScreen)

    @Test
    fun receivedMessagesAreStoredAndListedNewestFirst() {
        // the service the manifest registers for the messaging event
        val name = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!.serviceInfo.name
        val service = Robolectric.buildService(Class.forName(name).asSubclass(FirebaseMessagingService::class.java)).create().get()
        // Uses the service's own date format. The minute can roll over between the two messages,
        // so times holds the stamps taken before and after, and each row may match either.
        val stamp = { SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH).format(Date()) }
        val before = stamp()
        // The apostrophe and double quotes check that the title survives storage and display
        // unchanged; the image Uri is stored as its string.
        service.onMessageReceived(RemoteMessage(null, RemoteMessage.Notification("Kid's \"new\" site", "Funology was added", Uri.parse("https://example.com/a.png"))))
        service.onMessageReceived(RemoteMessage(null, RemoteMessage.Notification("Weekly report", "2 hours this week", null)))
        val times = setOf(before, stamp())

        val list = notificationList()
        fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id).text.toString()
        assertEquals(2, list.childCount)
        // The second message is at row 0 because the list is newest first.
        assertEquals("Weekly report", row(0, R.id.notificationName))
        assertEquals("2 hours this week", row(0, R.id.notificationDisc))
        assertEquals("Kid's \"new\" site", row(1, R.id.notificationName))
        assertEquals("Funology was added", row(1, R.id.notificationDisc))
        assertTrue(row(0, R.id.notificationTime) in times && row(1, R.id.notificationTime) in times)
        // Index 1 of the id DESC list is the first message, the only one with an image.
        assertEquals("https://example.com/a.png", DatabaseHandler(app).viewNotification()[1].imageUrl)
    }

    @Test
    fun noMessagesGiveAnEmptyList() {
        val list = notificationList()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, list.childCount)
    }

    @Test
    fun dailyAlarmRestoresTimeLeftAndClearsTheDailyHistory() {
        val uid = signUp()
        // 45 × 60000 = 2,700,000 ms, a 45-minute limit; the one minute left below should be raised
        // back to that limit.
        parents.child("$uid/kids/dailyTimeLimit").setValue(45 * 60000L)
        parents.child("$uid/kids/dailyTimeLeft").setValue(60000L)
        parents.child("$uid/kids/activityDailyHistory").setValue(listOf(ActivityDailyHistory("Youtube", 120000L)))
        fireAlarm(AlarmManager.INTERVAL_DAY)
        val kids = kids(uid)
        assertEquals(45 * 60000L, kids.dailyTimeLeft)
        // The daily reset removes the history node, so it reads back as null.
        assertNull(kids.activityDailyHistory)
    }

    @Test
    fun weeklyAlarmZeroesTheSevenWeeklyRows() {
        val uid = signUp()
        // Seeds 90000 ms of usage on every day; after the reset each row should read 0 with its
        // day name in the same place.
        parents.child("$uid/kids/weeklyActivity").setValue(days.map { WeeklyActivity(it, 90000L) })
        // INTERVAL_DAY × 7 = 604,800,000 ms selects the weekly alarm.
        fireAlarm(AlarmManager.INTERVAL_DAY * 7)
        val weekly = kids(uid).weeklyActivity!!
        assertEquals(days, weekly.map { it.day })
        assertEquals(List(7) { 0L }, weekly.map { it.dailyUsage })
    }
}
