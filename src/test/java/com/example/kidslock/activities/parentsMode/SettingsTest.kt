/*
 * Tests the kid settings screen that StaticcActivity shows for "settings". The screen loads the
 * signed-up parent's kid record from the database. It shows the name, the daily limit, the time
 * used and one unavailable-time row per day, and writes the edits back on Save. Each test writes
 * the record fields it needs under the uid's "kids" node, opens the screen, edits through the
 * views and reads the record back with readKids(). Database work completes only after idle(), so a
 * call to it follows each write, click and read. Views are reached through their data-binding
 * objects.
 */
package com.example.kidslock.activities.parentsMode

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.databinding.FragmentGalleryBinding
import com.example.kidslock.databinding.UnavalaibleTimeItemBinding
import com.example.kidslock.idle
import com.example.kidslock.kidsModeService.KidsModeService
import com.example.kidslock.model.Kids
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.example.kidslock.utils.helper.parents
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zion830.com.range_picker_dialog.databinding.TimeRangePickerDialogBinding

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Set in setUp from the value signUp() returns, so every helper addresses the same parent.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        resetState()
        uid = signUp()
    }

    private fun kids() = parents.child(uid).child("kids")

    private fun readKids(): Kids {
        // A local captured by the listener. It stays null if onCancelled fires or no data arrives,
        // and the !! below then fails the test.
        var kids: Kids? = null
        kids().addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { kids = snapshot.getValue(Kids::class.java) }
            override fun onCancelled(error: DatabaseError) {}
        })
        // The single-value listener delivers only once idle() runs, so the value is read after it.
        idle()
        return kids!!
    }

    /** Stores a limit and time left on the kid's record, then opens Settings as the dashboard does. */
    private fun openSettings(limit: Long, left: Long): Pair<StaticcActivity, FragmentGalleryBinding> {
        kids().child("dailyTimeLimit").setValue(limit)
        kids().child("dailyTimeLeft").setValue(left)
        // Both writes land before the screen opens, so its first read sees them.
        idle()
        // This is the same "fragment_name" extra that the ParentsDashboard Settings tile sends in
        // ParentsDashboardTest.
        val intent = Intent().putExtra("fragment_name", "settings")
        val activity = Robolectric.buildActivity(StaticcActivity::class.java, intent).setup().get()
        idle()
        // Clears whatever opening the screen queued, so later checks on nextStartedActivity see
        // only the results of the test's own taps.
        shadowOf(activity.application).clearNextStartedActivities()
        // single() requires exactly one fragment, the settings screen.
        val root = activity.supportFragmentManager.fragments.single().requireView()
        return activity to DataBindingUtil.getBinding(root)!!
    }

    private fun row(list: RecyclerView, i: Int) =
        DataBindingUtil.getBinding<UnavalaibleTimeItemBinding>(list.findViewHolderForAdapterPosition(i)!!.itemView)!!

    @Test
    fun settingsShowTheKidAndSaveTheEdits() {
        kids().child("name").setValue("Tim")
        val (activity, b) = openSettings(3600000L, 900000L)
        val app = shadowOf(activity.application)
        assertEquals("Tim", b.settingName.text.toString())
        // A limit of 3600000 ms is 1 h, which is spinner position 1. With 900000 ms (15 min) left,
        // 2700000 ms have been used. That shows as "45 m" against "1 h", and 45/60 gives progress
        // 75.
        assertEquals(1, b.spinner.selectedItemPosition)
        assertEquals("45 m 1 h", "${b.progressbarStartTime.text} ${b.progressbarStartTimeText.text} " +
                "${b.progressbarEndTime.text} ${b.progressbarEndTimeText.text}")
        assertEquals(75, b.progressBar.progress)
        val days = (0 until 7).map { row(b.unavalaibleTimeList, it) }
        assertEquals("Sun Mon Tue Wed Thu Fri Sat", days.joinToString(" ") { it.unavalaibletimeDay.text })
        // Every day starts at "12:00-12:00" with its switch off.
        assertTrue(days.all { it.unavalaibletime.text == "12:00-12:00" && !it.switch1.isOn })

        // Tuesday: pick 7:05-18:30 in the time-range dialog, then switch the row on
        days[2].unavalaibletimeeditImage.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TimeRangePickerDialog") as DialogFragment
        val picker = TimeRangePickerDialogBinding.bind(dialog.requireView())
        // The first and third children of each TimePicker are used as its hour and minute pickers.
        // The values 7 and 5 give "07:05", and 18 and 30 give "18:30".
        assertEquals(12, picker.tpStart.hour)
        (picker.tpStart.getChildAt(0) as NumberPicker).value = 7
        (picker.tpStart.getChildAt(2) as NumberPicker).value = 5
        (picker.tpEnd.getChildAt(0) as NumberPicker).value = 18
        (picker.tpEnd.getChildAt(2) as NumberPicker).value = 30
        picker.btnOk.performClick()
        idle()
        assertEquals("07:05-18:30", days[2].unavalaibletime.text)
        // Row 2 is Tuesday in the Sunday-to-Saturday order checked above.
        days[2].switch1.performClick()
        assertTrue(days[2].switch1.isOn)

        // a name under 3 characters is refused and nothing is written
        b.settingName.setText("Al")
        b.btnSave.performClick()
        idle()
        // Saving with "Al" only sets the field error, and no navigation follows.
        assertEquals("Name must be atleast 3 characters long", b.settingName.error)
        assertNull(app.nextStartedActivity)

        b.settingName.setText("Tommy")
        // Spinner position 3 maps to 3 h, saved as 10800000 ms. dailyTimeLeft keeps its 900000.
        b.spinner.setSelection(3)
        b.btnSave.performClick()
        idle()
        val saved = readKids()
        assertEquals("Tommy", saved.name)
        assertEquals(10800000L, saved.dailyTimeLimit)
        assertEquals(900000L, saved.dailyTimeLeft)
        assertEquals("07:05-18:30", saved.unavalaibleTime!![2].time)
        // Only the switched-on row is active. The saved record also holds 6 sites and 7
        // weekly-activity entries.
        assertEquals(listOf(false, false, true, false, false, false, false), saved.unavalaibleTime!!.map { it.isActive })
        assertEquals(6, saved.dashboardSitesListing!!.size)
        assertEquals(7, saved.weeklyActivity!!.size)
        assertEquals("Data saved", ShadowToast.getTextOfLatestToast())
        assertEquals(ParentsDashboard::class.java.name, app.nextStartedActivity.component!!.className)

        b.lockNow.performClick()
        // Lock Now starts KidsModeService, so the result appears in the service queue rather than
        // the activity queue.
        assertEquals(KidsModeService::class.java.name, app.nextStartedService.component!!.className)

        val link = b.textLink.text as Spanned
        // The link text holds exactly one clickable span. It covers "Dashboard.", and clicking it
        // opens ParentsDashboard.
        val span = link.getSpans(0, link.length, ClickableSpan::class.java).single()
        assertEquals("Dashboard.", link.subSequence(link.getSpanStart(span), link.getSpanEnd(span)).toString())
        span.onClick(b.textLink)
        assertEquals(ParentsDashboard::class.java.name, app.nextStartedActivity.component!!.className)
    }

    /** The reads may return after the parent has left: nothing crashes, and a tapped Save still lands. */
    @Test
    fun leavingBeforeTheReadsReturn() {
        val intent = Intent().putExtra("fragment_name", "settings")
        // This first instance is torn down before idle(), so any database reads it started return
        // when no screen is live.
        Robolectric.buildActivity(StaticcActivity::class.java, intent).create().start().stop().destroy()
        idle()
        val screen = Robolectric.buildActivity(StaticcActivity::class.java, intent).setup()
        idle()
        val b = DataBindingUtil.getBinding<FragmentGalleryBinding>(screen.get().supportFragmentManager.fragments.single().requireView())!!
        b.settingName.setText("Tommy")
        b.spinner.setSelection(2)
        // Save is tapped and the screen destroyed before idle(), so the write has to complete
        // after the views are gone.
        b.btnSave.performClick()
        screen.pause().stop().destroy()
        idle()
        assertEquals("Tommy", readKids().name)
        // Spinner position 2 maps to 2 h, which is 7200000 ms.
        assertEquals(7200000L, readKids().dailyTimeLimit)
    }

    /** A view rebuilt on the same fragment, as on return from the back stack, shows and saves each day once. */
    @Test
    fun rebuiltViewKeepsSevenDays() {
        val (activity, _) = openSettings(1800000L, 0L)
        val fragment = activity.supportFragmentManager.fragments.single()
        // Detaching and then attaching destroys and recreates the fragment's view while the same
        // fragment instance stays.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        val b = DataBindingUtil.getBinding<FragmentGalleryBinding>(fragment.requireView())!!
        // Seven rows in the adapter and seven saved entries show that the day list does not grow
        // when the view is rebuilt.
        assertEquals(7, b.unavalaibleTimeList.adapter!!.itemCount)
        b.settingName.setText("Tommy")
        b.btnSave.performClick()
        idle()
        assertEquals(7, readKids().unavalaibleTime!!.size)
    }

    /** Each stored limit selects its spinner entry and Save writes it back; an unknown one falls back to 30 minutes. */
    @Test
    fun limitMapsToSpinnerAndBack() {
        // Each triple holds a stored limit, the expected spinner position and the end label. 5000
        // ms matches no entry, so it selects position 0 and shows "0 h", yet Save writes 1800000
        // because of that position.
        for ((limit, pos, end) in listOf(
            Triple(1800000L, 0, "30 m"), Triple(3600000L, 1, "1 h"), Triple(7200000L, 2, "2 h"),
            Triple(10800000L, 3, "3 h"), Triple(14400000L, 4, "4 h"), Triple(5000L, 0, "0 h"))) {
            // A fresh Settings screen is opened in each round, with no time left.
            val (_, b) = openSettings(limit, 0L)
            assertEquals(pos, b.spinner.selectedItemPosition)
            assertEquals(end, "${b.progressbarEndTime.text} ${b.progressbarEndTimeText.text}")
            b.settingName.setText("Tommy")
            b.btnSave.performClick()
            idle()
            assertEquals(if (pos == 0) 1800000L else limit, readKids().dailyTimeLimit)
        }
        // used time over an hour is shown in hours with one decimal
        val (_, b) = openSettings(7200000L, 1800000L)
        assertEquals("1.5 h", "${b.progressbarStartTime.text} ${b.progressbarStartTimeText.text}")
        assertEquals(75, b.progressBar.progress)
    }
}
