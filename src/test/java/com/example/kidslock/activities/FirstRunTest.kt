/*
 * Drives the first-run path with Robolectric. Splash picks the theme picker, the intro or the main
 * screen from the saved mode and the overlay permission, and the later tests cover the theme
 * picker, the intro pager, AllowPermission and the main screen's kid-mode button. Every screen is
 * opened through launch, which records its controller so closeAll can shut it down after each test
 * and between the theme picker's cases. AppCompat recreates every open activity when the night
 * mode changes, so stale screens must be closed first. read idles the main looper so its
 * single-value listener fires before the value is returned.
 */
package com.example.kidslock.activities

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager.widget.ViewPager
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.activities.introduction.IntroScreenAct
import com.example.kidslock.activities.introduction.fragment.KidsSaveFragment
import com.example.kidslock.activities.introduction.fragment.MoreWebsiteFragment
import com.example.kidslock.activities.introduction.fragment.TimeLimitFragment
import com.example.kidslock.activities.introduction.fragment.WebsitesFragment
import com.example.kidslock.adapter.IntroFragmentAdapter
import com.example.kidslock.broadcastReciever.AlarmReceiver
import com.example.kidslock.broadcastReciever.WeekiyActivityReset
import com.example.kidslock.dialog.LocationDeniedPermissionDialog
import com.example.kidslock.dialog.LocationPermissionDialog
import com.example.kidslock.idle
import com.example.kidslock.kidsModeService.KidsModeService
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.google.android.gms.ads.AdView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The first run from the launcher through the theme, intro and permission screens to the main screen. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so closeAll can restore the zone after
     * kidModeFollowsTodaysUnavailableTime replaces it.
     */
    private val zone = TimeZone.getDefault()

    private val opened = mutableListOf<ActivityController<*>>()

    @Before fun setUp() = resetState()

    /** Closes the screens, so that a later night-mode change recreates none of them. */
    @After fun closeAll() {
        // runCatching keeps one failing lifecycle step from stopping the rest of the screens from
        // closing.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        TimeZone.setDefault(zone)
    }

    private fun <T : Activity> launch(c: Class<T>, i: Intent = Intent(app, c)): T = Robolectric.buildActivity(c, i).also { opened += it }.setup().get()
    /**
     * Each call removes the next started activity from the shadow's queue, so two calls in a row
     * return two different starts, or null.
     */
    private fun next(a: Activity): String? = shadowOf(a).nextStartedActivity?.component?.className
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)
    /**
     * createdFromResId is the resource id a drawable was loaded from, so backgrounds can be
     * compared with R.drawable ids.
     */
    private fun res(d: Drawable?) = d?.let { shadowOf(it).createdFromResId }
    private fun color(id: Int) = app.getColor(id)

    /**
     * Returns null when nothing is stored at the path or the read is cancelled.
     */
    private fun read(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return value
    }

    /** Launches the manifest's launcher and runs the loading bar until it opens the next screen. */
    private fun splash(mode: String, overlay: Boolean): Pair<SplashActivity, String?> {
        // An empty mode means no theme has been chosen yet.
        LocalPreference.shared.mode = mode
        ShadowSettings.setCanDrawOverlays(overlay)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = launch(SplashActivity::class.java, launch)
        var next: String? = null
        // At most 200 × 50 ms = 10 s of looper time. Once a start is found, the ?: keeps it, and
        // the remaining rounds neither poll nor advance the clock.
        repeat(200) {
            next = next ?: next(splash)
            if (next == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return splash to next
    }

    @Test fun splashSchedulesAlarmsThemesAndTakesItsThreeRoutes() {
        // With no saved mode, Splash opens the theme picker and finishes itself.
        val (first, theme) = splash("", false)
        assertEquals(SelectThemeActivity::class.java.name, theme)
        assertTrue(first.isFinishing)
        // Maps each alarm's request code to its target receiver and repeat interval, so the check
        // below covers both alarms in one equality.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .associate { shadowOf(it.operation).requestCode to (shadowOf(it.operation).savedIntent.component!!.className to it.interval) }
        assertEquals(mapOf(123 to (AlarmReceiver::class.java.name to AlarmManager.INTERVAL_DAY),
            12345 to (WeekiyActivityReset::class.java.name to AlarmManager.INTERVAL_DAY * 7)), alarms)
        // Neither fires at once: a time already past moves to the next day or week.
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.all { it.triggerAtMs > System.currentTimeMillis() })

        // Light mode without the overlay permission opens the intro, with black loading text on
        // splash_bg.
        val (light, intro) = splash("Light", false)
        assertEquals(IntroScreenAct::class.java.name, intro)
        assertEquals(color(R.color.black), text(light, R.id.loadingText).currentTextColor)
        assertEquals(R.drawable.splash_bg, res(light.findViewById<View>(R.id.content).background))

        // Dark mode with the overlay permission goes straight to MainAllowPermission, with white
        // text on darkbg.
        val (dark, main) = splash("Dark", true)
        assertEquals(MainAllowPermission::class.java.name, main)
        assertEquals(color(R.color.white), text(dark, R.id.loadingText).currentTextColor)
        assertEquals(R.drawable.darkbg, res(dark.findViewById<View>(R.id.content).background))
    }

    @Test fun themePickerHighlightsTheModeStoresTheChoiceAndGoesOn() {
        LocalPreference.shared.mode = "Dark"
        val shown = launch(SelectThemeActivity::class.java)
        // The saved mode is highlighted: yellow text for Dark, black for Light.
        assertEquals(color(R.color.yellow), text(shown, R.id.darkModeText).currentTextColor)
        assertEquals(color(R.color.black), text(shown, R.id.lightModeText).currentTextColor)
        assertEquals(R.drawable.selected_bg, res(shown.findViewById<View>(R.id.darkSelection).background))

        // Each case is the clicked view, the mode that should be saved, the night mode that should
        // result, and whether the overlay permission is granted.
        for ((id, mode, night, overlay) in listOf(
            listOf(R.id.consLight, "Light", AppCompatDelegate.MODE_NIGHT_NO, false),
            listOf(R.id.consDark, "Dark", AppCompatDelegate.MODE_NIGHT_YES, true),
            listOf(R.id.btnDefaultSelection, "Default", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, false))) {
            // Closes the previous picker and resets state, so this case's night-mode change
            // recreates no screen from the case before.
            closeAll()
            resetState()
            // Starting from UNSPECIFIED means the Default case's FOLLOW_SYSTEM check passes only
            // if the click set that mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
            ShadowSettings.setCanDrawOverlays(overlay as Boolean)
            val picker = launch(SelectThemeActivity::class.java)
            click(picker, id as Int)
            assertEquals(mode, LocalPreference.shared.mode)
            assertEquals(night, AppCompatDelegate.getDefaultNightMode())
            // A granted overlay leads to MainAllowPermission and the picker finishes; without it
            // the intro opens and the picker stays open.
            assertEquals((if (overlay) MainAllowPermission::class.java else IntroScreenAct::class.java).name, next(picker))
            assertEquals(overlay, picker.isFinishing)
            // Runs the work the night-mode change posted before the next case starts.
            idle()
        }
    }

    @Test fun introPagesFourFragmentsWithDotsAndCaptionsThenOpensAllowPermission() {
        LocalPreference.shared.mode = "Light"
        val intro = launch(IntroScreenAct::class.java)
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)
        val adapter = pager.adapter as IntroFragmentAdapter
        assertEquals(listOf(KidsSaveFragment::class.java, WebsitesFragment::class.java, TimeLimitFragment::class.java, MoreWebsiteFragment::class.java),
            (0 until adapter.count).map { adapter.getItem(it).javaClass })
        // The carousel shrinks and fades the page beside the current one.
        assertEquals(0.8f, adapter.getItem(1).requireView().scaleX, 0.01f)
        // For a page one step away (offset 1), scale 1 − 0.2 × 1 = 0.8 and alpha 1 − 0.5 × 1 =
        // 0.5, the values expected here.
        assertEquals(0.5f, adapter.getItem(1).requireView().alpha, 0.01f)
        val dots = listOf(R.id.ivPage1, R.id.ivPage2, R.id.ivPage3, R.id.ivPage4).map { intro.findViewById<View>(it) }
        val captions = listOf("Keep Your Kids Safe", "You Can try 5 Websites Free", "Allow Your Child Time Limit", "You Can Add More Websites")
        // Visits the pages forward, then returns to 0, so a backward move also updates the caption
        // and dots.
        for (page in listOf(0, 1, 2, 3, 0)) {
            // On the first pass the pager is already on page 0, so it checks what the screen shows
            // at launch without a page change.
            if (page != 0 || pager.currentItem != 0) pager.setCurrentItem(page, false)
            assertEquals(captions[page], text(intro, R.id.tvText).text.toString())
            // Only the current page's dot uses ic_opened_fragment; the other three use
            // bg_close_fragment.
            assertEquals(List(4) { if (it == page) R.drawable.ic_opened_fragment else R.drawable.bg_close_fragment }, dots.map { res(it.background) })
        }
        click(intro, R.id.btnBottom)
        assertEquals(AllowPermission::class.java.name, next(intro))
    }

    /** Back shows exit_app with swapped labels: "No" stays, "Yes" closes the app. */
    private fun checkExitDialog(a: Activity) {
        a.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("Yes", dialog.findViewById<Button>(R.id.btnNo).text.toString())
        assertEquals("No", dialog.findViewById<Button>(R.id.btnYes).text.toString())
        // btnYes carries the label "No", so clicking it closes the dialog and the screen stays
        // open.
        dialog.findViewById<Button>(R.id.btnYes).performClick()
        idle()
        assertFalse(dialog.isShowing || a.isFinishing)
        a.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        // btnNo carries the label "Yes", so clicking it finishes the screen.
        dialog.findViewById<Button>(R.id.btnNo).performClick()
        idle()
        assertTrue(a.isFinishing)
    }

    @Test fun allowPermissionAsksForTheOverlayAndAnswersTheReturn() {
        // Runs the flow once with the permission granted on return and once without.
        for (granted in listOf(true, false)) {
            ShadowSettings.setCanDrawOverlays(false)
            val screen = launch(AllowPermission::class.java)
            click(screen, R.id.btnAllowPermission)
            val request = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.action)
            assertEquals("package:${app.packageName}", request.dataString)
            ShadowSettings.setCanDrawOverlays(granted)
            // Both runs return RESULT_CANCELED, yet they get different dialogs, so the screen
            // decides from the overlay permission, not from the result code.
            shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null)
            idle()
            // single also checks that exactly one fragment, the dialog, is showing.
            val dialog = screen.supportFragmentManager.fragments.single()
            assertEquals(if (granted) LocationPermissionDialog::class.java else LocationDeniedPermissionDialog::class.java, dialog.javaClass)
            if (granted) {
                dialog.requireView().findViewById<View>(R.id.btnDone).performClick()
                assertEquals(MainAllowPermission::class.java.name, next(screen))
                assertTrue(screen.isFinishing)
            } else checkExitDialog(screen)
        }
    }

    @Test fun mainScreenOpensEachScreenAndStartsKidModeWithNoEntryForToday() {
        val uid = signUp()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives the 0–6 index of today's
        // row; Monday, 2, becomes 1.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        // With today's row removed, no unavailable window can block kid mode.
        FirebaseDatabase.getInstance().getReference("parents/$uid/kids/unavalaibleTime/$today").removeValue()
        val main = launch(MainAllowPermission::class.java)
        idle()
        assertNotNull(main.findViewById<AdView>(R.id.googleAd).adListener)
        for ((id, opens) in listOf(R.id.parentsMode to Login::class.java, R.id.notificationIcon to Notification::class.java,
            R.id.brightness to SelectThemeActivity::class.java, R.id.brightnessBackground to SelectThemeActivity::class.java)) {
            click(main, id)
            assertEquals(opens.name, next(main))
        }
        // Clears earlier starts, so nextStartedService returns the service started by the kid-mode
        // click.
        shadowOf(app).clearStartedServices()
        click(main, R.id.kidMode)
        idle()
        assertEquals(KidsModeService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        assertEquals(false, read("parents/$uid/kids/active"))
        checkExitDialog(main)
    }

    @Test fun kidModeFollowsTodaysUnavailableTime() {
        // The clock reads 12:01 in this zone, so the windows below are fixed.
        val now = System.currentTimeMillis()
        // now % 86,400,000 is the number of ms since UTC midnight, so this offset puts local time
        // at 12:01. At 08:00 UTC the offset is 43,260,000 − 28,800,000 = 14,460,000 ms (+4:01); at
        // 20:00 UTC it is negative (−7:59).
        TimeZone.setDefault(SimpleTimeZone((12 * 3600_000 + 60_000 - now % 86_400_000).toInt(), "noon"))
        val uid = signUp()
        val row = "parents/$uid/kids/unavalaibleTime/${Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1}"
        val main = launch(MainAllowPermission::class.java)
        // A locale with its own digits still gives the time in the form the check reads.
        val locale = Locale.getDefault()
        // Arabic formats digits with its own characters by default.
        Locale.setDefault(Locale("ar"))
        // (active, stored time) -> kid mode starts
        for ((active, time, starts) in listOf(Triple(true, "12:00-12:00", false), Triple(true, "13:00-11:00", true),
            Triple(true, "09:00-11:00", true), Triple(true, "11:00-13:00", false), Triple(false, "12:00-12:00", true))) {
            // At 12:01, 11:00-13:00 contains the time and blocks kid mode, while 09:00-11:00 and
            // 13:00-11:00 do not. An active 12:00-12:00 blocks, and an inactive row never blocks.
            FirebaseDatabase.getInstance().getReference(row).child("active").setValue(active)
            FirebaseDatabase.getInstance().getReference(row).child("time").setValue(time)
            // Resets the flag each round, so the read afterwards shows only this click's effect.
            FirebaseDatabase.getInstance().getReference("parents/$uid/kids/active").setValue(false)
            shadowOf(app).clearStartedServices()
            // Clears earlier toasts, so the latest toast belongs to this case.
            ShadowToast.reset()
            click(main, R.id.kidMode)
            idle()
            assertEquals(starts, read("parents/$uid/kids/active"))
            if (starts) assertEquals(KidsModeService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
            else {
                assertNull(shadowOf(app).nextStartedService)
                assertEquals("Sorry, kids mode is unavailable during this time of the day", ShadowToast.getTextOfLatestToast())
            }
        }
        Locale.setDefault(locale)
    }
}
