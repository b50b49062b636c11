/*
 * Checks the parent's statistics screen, which StaticcActivity hosts for fragment_name "static".
 * Before opening it, each test writes values under the signed up parent's kids node. assertChart
 * compares the line chart's labels and points with the stored weekly usage. Times are written in
 * milliseconds, and the screen shows used time as the daily limit minus the time left.
 */
package com.example.kidslock.activities.parentsMode

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.R
import com.example.kidslock.model.ActivityDailyHistory
import com.example.kidslock.model.WeeklyActivity
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.example.kidslock.utils.helper.parents
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** HomeFragment, opened as the parent opens it: StaticcActivity with fragment_name "static". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class StatisticsTest {
    private val week = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    /**
     * Gives the three-letter English weekday, the same form as the stored day names.
     */
    private val today = SimpleDateFormat("EE", Locale.ENGLISH).format(Date())
    private lateinit var uid: String

    @Before fun setUp() {
        resetState()
        uid = signUp()
    }

    /**
     * All data for the screen sits under the parent's kids child.
     */
    private fun kid() = parents.child(uid).child("kids")

    /**
     * After setup, three seconds of main looper time let the database reads and posted work finish
     * before views are checked.
     */
    private fun open() = Robolectric.buildActivity(StaticcActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StaticcActivity::class.java).putExtra("fragment_name", "static")).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }

    private fun StaticcActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun StaticcActivity.row(i: Int) = findViewById<RecyclerView>(R.id.activityHistory).findViewHolderForAdapterPosition(i)!!.itemView

    private fun android.view.View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Seven points at x 0..6, today last as "Today", each point the usage stored for its label's day. */
    private fun StaticcActivity.assertChart(stored: List<WeeklyActivity>) {
        val data = findViewById<LineChart>(R.id.getTheGraph).data
        val entries = data.getDataSetByIndex(0).yVals
        val usage = stored.associate { it.day to it.dailyUsage!!.toFloat() }
        assertEquals("Today", data.xVals.last())
        // The six labels before "Today" are the other weekdays, in any order.
        assertEquals(week.toSet() - today, data.xVals.dropLast(1).toSet())
        assertEquals((0..6).toList(), entries.map { it.xIndex })
        // Each point's y value is the stored usage of the day named by its label, with "Today"
        // read as today's day name.
        assertEquals(data.xVals.map { usage[if (it == "Today") today else it] }, entries.map { it.`val` })
    }

    @Test
    fun showsKidStateWeeklyChartDailyHistoryAndBanner() {
        kid().child("name").setValue("Lily")
        kid().child("active").setValue(true)
        // A 7,200,000 ms limit with 5,400,000 ms left means 1,800,000 ms used, shown as "30 m".
        kid().child("dailyTimeLimit").setValue(7_200_000L)
        kid().child("dailyTimeLeft").setValue(5_400_000L)
        // Sun through Sat get 1 to 7 minutes, so each point's value shows which day it came from.
        val weekly = week.mapIndexed { i, d -> WeeklyActivity(d, (i + 1) * 60_000L) }
        kid().child("weeklyActivity").setValue(ArrayList(weekly))
        kid().child("activityDailyHistory").setValue(arrayListOf(ActivityDailyHistory("Youtube", 2_700_000L), ActivityDailyHistory("Funology", 5_400_000L)))
        val activity = open()

        assertEquals("Lily", activity.text(R.id.kidName))
        assertEquals("now active", activity.text(R.id.activeStatus))
        assertEquals(R.drawable.green_indicator, shadowOf(activity.findViewById<ImageView>(R.id.indicator).drawable).createdFromResId)
        assertEquals("30 m", activity.text(R.id.ActiveTime) + " " + activity.text(R.id.ActiveMinute))
        activity.assertChart(weekly)

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.activityHistory).adapter!!.itemCount)
        // 2,700,000 ms is 45 minutes and 37.5% of the two hour limit, so the bar shows 37.
        // 5,400,000 ms is 1.5 hours and 75%.
        for ((i, row) in listOf(listOf("Youtube", "45 m", 37), listOf("Funology", "1.5 h", 75)).withIndex()) {
            val view = activity.row(i)
            assertEquals(row[0], view.text(R.id.activityHistoryName))
            assertEquals(row[1], view.text(R.id.ActivityHistoryTime) + " " + view.text(R.id.ActivityHistoryTimeText))
            assertEquals(row[2], view.findViewById<ProgressBar>(R.id.ActivityHistoryprogressBar).progress)
        }
        // The icon Signup uploaded under the site's name arrives through Glide on its own threads.
        val icon = activity.row(0).findViewById<ImageView>(R.id.activityHistoryImage)
        // Allows at most 100 rounds of 50 ms real sleep plus 50 ms of looper time, about five
        // seconds, before the final check fails.
        for (i in 0 until 100) {
            if (icon.drawable is BitmapDrawable) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(icon.drawable is BitmapDrawable)

        assertNotNull(activity.findViewById<AdView>(R.id.googleAd).adListener)
        // Expects the message "No fill." logged under the ContentValues tag once the banner has
        // been set up.
        assertTrue(ShadowLog.getLogsForTag("ContentValues").any { it.msg == "No fill." })
    }

    @Test
    fun chartPutsTodayLastWhereverTodayIsStored() {
        // Example: if today is Wed, t is 3. With pos 0 the stored days run Wed, Thu, ..., Tue, and
        // with pos 6 they run Thu, Fri, ..., Wed, so today is stored first and then last.
        val t = week.indexOf(today)
        for (pos in listOf(0, 6)) {
            // Usage of 10, 20, ... 70 ms follows the stored order, so the chart must move the
            // values with their days, not just relabel them.
            val stored = (0..6).map { WeeklyActivity(week[(t - pos + it + 7) % 7], 10L * (it + 1)) }
            assertEquals(today, stored[pos].day)
            kid().child("weeklyActivity").setValue(ArrayList(stored))
            open().assertChart(stored)
        }
    }

    @Test
    fun timesUnderAnHourShowMinutesAndFromAnHourHours() {
        kid().child("dailyTimeLimit").setValue(7_200_000L)
        // 3,599,999 ms is one millisecond short of an hour and shows as 59 m, the minutes rounded
        // down. 3,600,000 ms reaches the hour form "1.0 h".
        kid().child("activityDailyHistory").setValue(arrayListOf(ActivityDailyHistory("Youtube", 3_599_999L), ActivityDailyHistory("Funology", 3_600_000L)))
        kid().child("dailyTimeLeft").setValue(7_200_000L - 3_599_999L)
        val under = open()
        assertEquals("59 m", under.text(R.id.ActiveTime) + " " + under.text(R.id.ActiveMinute))
        assertEquals("59 m", under.row(0).text(R.id.ActivityHistoryTime) + " " + under.row(0).text(R.id.ActivityHistoryTimeText))
        assertEquals("1.0 h", under.row(1).text(R.id.ActivityHistoryTime) + " " + under.row(1).text(R.id.ActivityHistoryTimeText))
        // Raising used time to exactly one hour switches the header to hours as well.
        kid().child("dailyTimeLeft").setValue(7_200_000L - 3_600_000L)
        val hour = open()
        assertEquals("1.0 h", hour.text(R.id.ActiveTime) + " " + hour.text(R.id.ActiveMinute))
    }

    /** A view rebuilt on the same fragment charts the week once; one gone before the read returns crashes nothing. */
    @Test
    fun rebuiltOrClosedViewChartsTheWeekOnce() {
        val activity = open()
        val fragment = activity.supportFragmentManager.fragments.single()
        // Detaching and attaching again destroys and recreates the fragment's view while the
        // fragment itself stays.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Signup's defaults give zero usage for each day. assertChart requires x indexes exactly
        // 0..6, so a second set of entries from the rebuild would fail it.
        activity.assertChart(week.map { WeeklyActivity(it, 0L) })
        // This activity is destroyed before any looper time passes, so the read it started
        // completes with no view. The test only needs that to throw nothing.
        Robolectric.buildActivity(StaticcActivity::class.java, Intent().putExtra("fragment_name", "static")).create().start().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newKidShowsPlaceholderNameAndIsNotActive() {
        val activity = open()
        // With no name written, the screen shows "Kid". The inactive flag picks the grey
        // indicator, and a full time left shows 0 m.
        assertEquals("Kid", activity.text(R.id.kidName))
        assertEquals("is not active", activity.text(R.id.activeStatus))
        assertEquals(R.drawable.grey_indicator, shadowOf(activity.findViewById<ImageView>(R.id.indicator).drawable).createdFromResId)
        assertEquals("0 m", activity.text(R.id.ActiveTime) + " " + activity.text(R.id.ActiveMinute))
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.activityHistory).adapter!!.itemCount)
    }
}
