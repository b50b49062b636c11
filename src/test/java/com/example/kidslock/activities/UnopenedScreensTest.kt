/*
 * Opens screens directly from an explicit Intent under Robolectric and checks what they show when
 * no other screen leads there. The open() helper builds each activity to the resumed state, and
 * each test starts from resetState(). The tests read RecyclerView rows, radio button tints, a
 * WebView's last loaded URL and the application's next started activity. The browser test also
 * answers the math confirmation dialog. The dashboard test writes a kid's record under the
 * signed-up uid before opening the screen.
 */
package com.example.kidslock.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.activities.parentsMode.Premium
import com.example.kidslock.dialog.MathematicConfirmationDialog
import com.example.kidslock.idle
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.example.kidslock.utils.helper.parents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The screens that nothing opens still open from an intent and show their content. */
@RunWith(RobolectricTestRunner::class)
class UnopenedScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetState()

    /**
     * The Intent names the class itself, so the screen receives a launch intent of the same kind
     * another screen would send.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, Intent(app, type)).setup().get()

    @Test
    fun browserScreenShowsItsRowsAndLogoutAsksTheMathQuestion() {
        val screen = open(BrowserScreen::class.java)
        // Each of the three video rows must hold 5 items, and the first item must be titled "Best
        // Cartoon".
        for (id in listOf(R.id.rvVideo, R.id.rvWatchedVide, R.id.rvWatchedVide2)) {
            val row = screen.findViewById<RecyclerView>(id)
            assertEquals(5, row.adapter!!.itemCount)
            assertEquals("Best Cartoon", row.getChildAt(0).findViewById<TextView>(R.id.tvVideoName).text.toString())
        }
        val history = screen.findViewById<RecyclerView>(R.id.rvHistory)
        assertEquals(4, history.adapter!!.itemCount)
        // The first history row must contain a YouTube player view.
        assertNotNull(history.getChildAt(0).findViewById<View>(R.id.youtube_player_view))

        screen.findViewById<View>(R.id.ivLogout).performClick()
        idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<MathematicConfirmationDialog>().single().requireView()
        // The first and third space-separated tokens of the question are used as the two factors,
        // and the middle token is ignored. For tokens 3, anything, 4, the wrong answer sent is 13
        // and the right one is 12.
        val (a, _, b) = dialog.findViewById<TextView>(R.id.tvQuestionMath).text.split(" ")
        val answer = dialog.findViewById<EditText>(R.id.etAns)
        answer.setText((a.toInt() * b.toInt() + 1).toString())
        // Submits the answer the way the keyboard's Done action would.
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast())
        // A wrong answer shows a toast and starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        answer.setText((a.toInt() * b.toInt()).toString())
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The correct product leads to Login.
        assertEquals(Login::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun premiumTintsItsPlanCardsByTheme() {
        // Each pair maps a theme name to the expected tints of the monthly and yearly radios.
        // LocalPreference.shared.mode is set before open(), so the new screen is built under that
        // theme.
        for ((mode, tints) in listOf("Light" to listOf(R.color.bgBlue, R.color.white), "Dark" to listOf(R.color.yellow, R.color.black))) {
            LocalPreference.shared.mode = mode
            val premium = open(Premium::class.java)
            assertTrue(premium.findViewById<View>(R.id.monthlyCard).isShown && premium.findViewById<View>(R.id.yearlyCard).isShown)
            val radios = listOf(R.id.radio_pirates, R.id.yearly_radio).map { premium.findViewById<RadioButton>(it).buttonTintList!!.defaultColor }
            // The mode string is the failure message, so a failing run names the theme. Colour
            // resource ids are resolved to colour ints before they are compared with the radios'
            // default tint colours.
            assertEquals(mode, tints.map { app.getColor(it) }, radios)
        }
    }

    @Test
    fun dashboardShowsTheListedSitesAndOpensATappedOne() {
        // signUp() returns the parent's uid, under which the kid's name and site list are written.
        val uid = signUp()
        parents.child("$uid/kids/name").setValue("Mia")
        parents.child("$uid/kids/dashboardSitesListing").setValue(listOf(SitesItemModel("https://a.org/", "Alpha"), SitesItemModel("https://b.org/", "Beta")))
        val dashboard = open(Dashboard::class.java)
        // idle() lets the database reads deliver their data before the name and the grid are
        // checked.
        idle()
        assertEquals("Mia", dashboard.findViewById<TextView>(R.id.kidName).text.toString())
        val grid = dashboard.findViewById<RecyclerView>(R.id.rvDashboard)
        // Titles are read from the laid-out child views in order, which checks that the grid shows
        // the sites in stored order.
        assertEquals(listOf("Alpha", "Beta"), (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.kidsDashboardSitesName).text.toString() })
        // Tapping the second tile loads its URL in the WebView and swaps which view is shown.
        // ivBack swaps them back.
        grid.getChildAt(1).performClick()
        val webview = dashboard.findViewById<WebView>(R.id.webview)
        assertEquals("https://b.org/", shadowOf(webview).lastLoadedUrl)
        assertTrue(webview.isShown && !grid.isShown)
        dashboard.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(grid.isShown && !webview.isShown)
    }
}
