/*
 * Checks parent-side navigation. It covers ParentsDashboard's tiles and back actions, and
 * StaticcActivity, which hosts a screen chosen by its "fragment_name" extra ("static", "settings"
 * or "sites") under a toolbar and a navigation drawer. Every test signs a parent up first and
 * drains the application's started-activity queue, so each read of nextStartedActivity pops the
 * intent produced by the step just before it. The drawer's open and close are animated, so
 * frames() draws and advances the main looper until the slide completes, and only then are drawer
 * state or finishing asserted.
 */
package com.example.kidslock.activities.parentsMode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.kidslock.R
import com.example.kidslock.activities.MainAllowPermission
import com.example.kidslock.activities.SelectThemeActivity
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ParentsDashboardTest {
    @Before fun setUp() {
        resetState()
        signUp()
        // Started activities are recorded for the whole application: drop those of the sign-up.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** Draws frames, as the screen would, so that the drawer's slide runs. */
    private fun frames(activity: StaticcActivity) = repeat(20) {
        // Drawing the decor view into a 320x470 bitmap acts as one frame. Twenty rounds of 50 ms
        // give the slide one second of looper time.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * setup() brings the activity to the resumed state. One second of main-looper time then lets
     * work posted during startup run.
     */
    private fun staticc(name: String) = Robolectric.buildActivity(StaticcActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StaticcActivity::class.java).putExtra("fragment_name", name)).setup().get()
        .also { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /**
     * Reads from this activity's own shadow rather than the application's.
     */
    private fun StaticcActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /**
     * When screen is left null, the intent must carry no "fragment_name" extra at all.
     */
    private fun Intent.opens(cls: Class<*>, screen: String? = null) {
        assertEquals(cls.name, component!!.className)
        assertEquals(screen, getStringExtra("fragment_name"))
    }

    /**
     * The toolbar's navigation button is not looked up by id. It is the first ImageButton among
     * the toolbar's children, and first throws if there is none.
     */
    private fun StaticcActivity.navButton() =
        findViewById<Toolbar>(R.id.toolbar).let { t -> (0 until t.childCount).map(t::getChildAt).first { it is ImageButton } }

    @Test
    fun dashboardTilesOpenTheirScreensAndBackReturnsToMain() {
        val dashboard = Robolectric.buildActivity(ParentsDashboard::class.java).setup().get()
        val shadow = shadowOf(dashboard)
        // Each tile must open StaticcActivity with the matching screen name.
        for ((tile, screen) in listOf(R.id.dashboardStatic to "static", R.id.dashboardSettings to "settings", R.id.dashboardSites to "sites")) {
            dashboard.findViewById<android.view.View>(tile).performClick()
            shadow.nextStartedActivity.opens(StaticcActivity::class.java, screen)
        }
        dashboard.findViewById<android.view.View>(R.id.backIcon).performClick()
        shadow.nextStartedActivity.opens(MainAllowPermission::class.java)
        // The Back key, as the device sends it.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dashboard.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        shadow.nextStartedActivity.opens(MainAllowPermission::class.java)
        assertFalse(dashboard.isFinishing)
    }

    @Test
    fun drawerReachesEveryScreenAndSignsOut() {
        val activity = staticc("static")
        assertEquals("Static", activity.findViewById<TextView>(R.id.navBarText).text)
        // createdFromResId shows which drawable the navigation icon was made from: the menu icon
        // here, and the arrow on the sites screen.
        assertEquals(R.drawable.ic_navbaricon, shadowOf(activity.findViewById<Toolbar>(R.id.toolbar).navigationIcon).createdFromResId)
        activity.navButton().performClick()
        frames(activity)
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)

        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // Each menu item id is paired with the activity class and screen name it must launch. A
        // null name means no extra.
        val expected = listOf(
            R.id.parentsDashboard to (ParentsDashboard::class.java to null), R.id.nav_home to (StaticcActivity::class.java to "static"),
            R.id.nav_gallery to (StaticcActivity::class.java to "settings"), R.id.nav_slideshow to (StaticcActivity::class.java to "sites"),
            R.id.nav_themes to (SelectThemeActivity::class.java to null))
        for ((id, target) in expected) {
            // Selecting the item by id triggers the menu's item handling, the same as a tap.
            menu.performIdentifierAction(id, 0)
            activity.started().opens(target.first, target.second)
        }
        assertTrue(FirebaseAuth.getInstance().currentUser != null)
        menu.performIdentifierAction(R.id.signout, 0)
        // in a new task, so that Back cannot return to the signed-in screens
        val clear = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val signOut = activity.started()
        signOut.opens(MainAllowPermission::class.java)
        // The mask keeps only the two task bits, so other flags on the intent do not affect the
        // check.
        assertEquals(clear, signOut.flags and clear)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun otherScreensShowBackArrowAndOnlySitesHasTheAddSiteItem() {
        // On the static screen, the toolbar menu has no action_settings item.
        assertTrue(staticc("static").findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_settings) == null)
        val activity = staticc("sites")
        assertEquals("Back", activity.findViewById<TextView>(R.id.navBarText).text)
        assertEquals(R.drawable.ic_arrow, shadowOf(activity.findViewById<Toolbar>(R.id.toolbar).navigationIcon).createdFromResId)
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_settings) != null)
        // On a non-static screen, the navigation button finishes the activity and the drawer stays
        // closed.
        activity.navButton().performClick()
        frames(activity)
        assertTrue(activity.isFinishing)
        assertFalse(activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
    }
}
