/*
 * Runs KidsModeService under Robolectric and inspects the overlay it adds to the window manager:
 * the kid's dashboard of sites, the WebView that opens a tapped site, and the math question that
 * ends kid mode. Tests write the kid's data under a signed up parent's node before start creates
 * the service. They then drive time with pass, which advances the main looper so the service's
 * per-second timers tick. read and write share the path that parent sets.
 */
package com.example.kidslock.kidsModeService

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.R
import com.example.kidslock.idle
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class KidsModeServiceTest {
    private lateinit var service: ServiceController<KidsModeService>
    /**
     * Until parent runs, reads and writes use this path, which no test fills, so the service finds
     * no kid data.
     */
    private var kids = "parents/null/kids"

    @Before
    fun setUp() = resetState()

    private fun parent() {
        kids = "parents/${signUp()}/kids"
    }

    /**
     * idle lets the write settle before the service or a read sees it.
     */
    private fun write(path: String, value: Any?) {
        FirebaseDatabase.getInstance().getReference("$kids/$path").setValue(value)
        idle()
    }

    /**
     * Returns the raw snapshot value, such as a Long, a Boolean, or a list of maps for stored
     * objects.
     */
    private fun read(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference("$kids/$path").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return value
    }

    /**
     * Counts as an overlay any window manager view holding the dashboard list, so other added
     * views are ignored.
     */
    private fun overlays(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(
        RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE)
    ).views.filter { it.findViewById<View>(R.id.rvDashboard) != null }

    /** Starts kid mode as startService does and returns the overlay. */
    private fun start(): View {
        // Only create runs, not onStartCommand. single fails the test unless exactly one overlay
        // was added.
        service = Robolectric.buildService(KidsModeService::class.java).create()
        idle()
        return overlays().single()
    }

    private fun tiles(root: View): List<View> {
        val rv = root.findViewById<RecyclerView>(R.id.rvDashboard)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun names(root: View) = tiles(root).map { it.findViewById<TextView>(R.id.kidsDashboardSitesName).text.toString() }

    private fun openSite(root: View, position: Int): WebView {
        tiles(root)[position].performClick()
        idle()
        return root.findViewById<WebView>(R.id.webview)
    }

    /**
     * Advances main looper time without real waiting, firing every delayed callback due in that
     * span.
     */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private val builtIn = listOf("Youtube", "Funology", "Kickstarter", "National Geographic", "WB Kids GO", "Disney Channel")

    @Test
    fun overlayShowsTheKidNameAndTheStoredSites() {
        parent()
        write("name", "Mia")
        write("dashboardSitesListing", listOf(SitesItemModel("https://a.org/", "Alpha"), SitesItemModel("https://b.org/", "Beta")))
        val root = start()
        // Creating the service adds exactly one overlay.
        assertEquals(listOf(root), overlays())
        assertEquals("Mia", root.findViewById<TextView>(R.id.kidName).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvDashbooard).visibility)
        assertEquals(listOf("Alpha", "Beta"), names(root))
    }

    @Test
    fun builtInSitesWithoutAParentOrAStoredListing() {
        var root = start()
        assertEquals(builtIn, names(root))
        val logos = listOf(R.drawable.youtubelogooo, R.drawable.funologylogo, R.drawable.kickstarterlogooo,
            R.drawable.natgeokidslogo, R.drawable.wblogoo, R.drawable.disneylogooo)
        // Each built-in tile shows its bundled logo, in the same order as the names.
        assertEquals(logos, tiles(root).map { shadowOf(it.findViewById<ImageView>(R.id.ivCard).drawable).createdFromResId })
        // No kid name is stored at the unfilled path, so the heading is hidden.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvDashbooard).visibility)
        service.destroy()

        parent()
        // When a signed up parent's listing is cleared to null, the service also falls back to the
        // built-in six.
        write("dashboardSitesListing", null)
        root = start()
        assertEquals(builtIn, names(root))
        // The kid signed up without a name: the heading hides.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvDashbooard).visibility)
    }

    @Test
    fun dailyTimeRunningOutEndsKidMode() {
        parent()
        write("active", true)
        // With 3000 ms left, kid mode still runs after 2 s, and by 4 s the time is used up.
        write("dailyTimeLeft", 3000L)
        start()
        pass(2000)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(true, read("active"))
        pass(2000)
        assertEquals(false, read("active"))
        assertEquals("Sorry, your Daily Time Limit is over", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        // Destroying the stopped service removes its overlay.
        assertEquals(emptyList<View>(), overlays())
    }

    @Test
    fun tappedSiteOpensInTheWebView() {
        parent()
        val root = start()
        // Position 3 is National Geographic in the built-in order.
        val webView = openSite(root, 3)
        assertEquals("https://kids.nationalgeographic.com/", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.browser_top_bar).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.dashboardView).visibility)
    }

    @Test
    fun webViewKeepsToTheSiteDomain() {
        parent()
        val webView = openSite(start(), 0) // https://www.youtubekids.com/
        val client = shadowOf(webView).webViewClient
        ShadowToast.reset()
        // The site's own host and its subdomains load in the WebView, since false means not
        // overridden, and no toast appears.
        for (url in listOf("https://www.youtubekids.com/watch?v=1", "https://youtubekids.com/", "https://m.youtubekids.com/a")) {
            assertFalse(url, client.shouldOverrideUrlLoading(webView, url))
        }
        assertEquals(null, ShadowToast.getLatestToast())
        // A host that only contains the name, one with an added suffix, another listed site and a
        // non-http URL are all blocked with a toast.
        for (url in listOf("https://notyoutubekids.com/", "https://youtubekids.com.evil.io/", "https://www.funology.com/", "about:blank")) {
            ShadowToast.reset()
            assertTrue(url, client.shouldOverrideUrlLoading(webView, url))
            assertEquals("Sorry, you cannot access this site", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun backRecordsEachVisitInTheDailyHistory() {
        parent()
        // One Youtube entry of 1000 ms exists before any visit.
        write("activityDailyHistory", listOf(mapOf("name" to "Youtube", "usage" to 1000L)))
        val root = start()
        // With no time passed, back comes before the visit's data arrives and adds nothing.
        fun visit(position: Int, millis: Long?) {
            tiles(root)[position].performClick()
            millis?.let { pass(it) }
            root.findViewById<View>(R.id.ivBack).performClick()
            idle()
        }
        visit(0, null)
        assertEquals(listOf(mapOf("name" to "Youtube", "usage" to 1000L)), read("activityDailyHistory"))
        // The visit timer ticks each second, so 5.5 s count as 5000 ms.
        visit(0, 5500)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.dashboardView).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.webview).visibility)
        // The earlier 1000 ms plus this visit's 5000 ms gives 6000, kept in the same entry.
        assertEquals(listOf(mapOf("name" to "Youtube", "usage" to 6000L)), read("activityDailyHistory"))
        // Funology's 2.15 s counts as two ticks, 2000 ms, and is appended as a new entry. The
        // later 3.5 s Youtube visit adds 3000 ms to reach 9000, while the visit with no time
        // passed adds nothing.
        visit(1, 2150)
        visit(0, null)
        visit(0, 3500)
        assertEquals(
            listOf(mapOf("name" to "Youtube", "usage" to 9000L), mapOf("name" to "Funology", "usage" to 2000L)),
            read("activityDailyHistory")
        )
    }

    @Test
    fun mathQuestionClosesKidModeOnlyOnTheRightAnswer() {
        parent()
        val root = start()
        // Two seconds of session time pass before the close button is pressed.
        pass(2000)
        root.findViewById<View>(R.id.ic_iv_close).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.contentMath) != null && dialog.findViewById<View>(R.id.tvLabelMath) != null)
        // The question reads "a x b", and the split yields the two factors so the test can answer
        // it.
        val (a, b) = dialog.findViewById<TextView>(R.id.tvQuestionMath).text.split(" x ").map { it.toInt() }
        val answer = dialog.findViewById<EditText>(R.id.etAns)
        // A product off by one must be refused.
        answer.setText((a * b + 1).toString())
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
        answer.setText((a * b).toString())
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(false, read("active"))
        // Both come from the session timer's last tick: two ticks after its start.
        val used = read("weeklyActivity/${Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1}/dailyUsage") as Long
        assertEquals(2L, used / 1000)
        // Time left is the 1,800,000 ms default limit less the recorded usage.
        assertEquals(30 * 60000L - used, read("dailyTimeLeft"))
        // The stopped service's timers run out no more.
        service.destroy()
        ShadowToast.reset()
        // Thirty minutes of looper time would use up the default limit if a timer were still
        // running.
        pass(30 * 60000L)
        assertNull(ShadowToast.getLatestToast())
    }
}
