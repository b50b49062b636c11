/*
 * Exercises the parent's sites screen, opened as StaticcActivity with fragment_name "sites" for a
 * freshly signed up parent. Rows are read back through their data bindings, the stored lists
 * through single reads of the parent's database node, and icons through storage download URLs.
 * Swipes call the list's ItemTouchHelper callback directly. The deferred delete behind a swipe is
 * reached by advancing the main looper six seconds. waitUntil covers work that finishes off the
 * main thread, such as icon loading and search filtering.
 */
package com.example.kidslock.activities.parentsMode

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.R
import com.example.kidslock.databinding.SitesItemBinding
import com.example.kidslock.idle
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.example.kidslock.utils.helper.parents
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The 4000dp tall screen lays out every row at once, so findViewHolderForAdapterPosition finds a
 * holder for each position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class SitesTest {
    private lateinit var uid: String
    private lateinit var activity: StaticcActivity
    private lateinit var list: RecyclerView
    private val six = listOf("Youtube", "Funology", "Kickstarter", "National Geographic", "WB Kids GO", "Disney Channel")

    @Before
    fun setUp() {
        resetState()
        uid = signUp()
        // The intent extra picks which screen the activity hosts. idle then lets the first
        // database read fill the list.
        activity = Robolectric.buildActivity(StaticcActivity::class.java, Intent().putExtra("fragment_name", "sites")).setup().get()
        idle()
        list = activity.findViewById(R.id.sitesList)
    }

    private fun waitUntil(done: () -> Boolean) {
        // Runs up to 500 rounds of idle plus a 10 ms real sleep, about five seconds, for results
        // produced on other threads before they reach the main looper.
        for (i in 0 until 500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Fails with a null pointer if the row is not laid out. The tall screen keeps every row in
     * view.
     */
    private fun row(i: Int) = DataBindingUtil.getBinding<SitesItemBinding>(list.findViewHolderForAdapterPosition(i)!!.itemView)!!
    private fun shown() = (0 until list.adapter!!.itemCount).map { row(it).siteName.text.toString() }

    /**
     * Returns the names in stored order under the parent's node. The !! fails the test if the read
     * was cancelled.
     */
    private fun stored(path: String): List<String> {
        var names: List<String>? = null
        parents.child(uid).child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { names = s.children.map { it.getValue(SitesItemModel::class.java)!!.name!! } }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return names!!
    }

    /**
     * Returns null when storage gives no download URL, which is how a missing icon shows.
     * Otherwise the URL names a local file, and its bytes are returned.
     */
    private fun storedIcon(name: String): ByteArray? {
        var uri: Uri? = null
        FirebaseStorage.getInstance().getReference("sitesIcons/$uid/$name.jpg").downloadUrl.addOnSuccessListener { uri = it }
        idle()
        return uri?.let { File(it.path!!).readBytes() }
    }

    private fun swipe(i: Int) {
        // Relies on the ItemTouchHelper being the list's first item decoration.
        val helper = list.getItemDecorationAt(0) as ItemTouchHelper
        // Reads the callback from ItemTouchHelper's private mCallback field by reflection and
        // calls onSwiped with LEFT, so no touch gesture has to be simulated.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        swipe.onSwiped(list.findViewHolderForAdapterPosition(i)!!, ItemTouchHelper.LEFT)
        idle()
    }

    /**
     * Finds the snackbar's text view through the activity while a snackbar is shown, and fails if
     * none is.
     */
    private fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()

    private fun openAddDialog(): AlertDialog {
        // The toolbar's action_settings item opens the add-site dialog.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Fills the three fields, clicks add and returns the same dialog, so calls can be chained or
     * the dialog inspected.
     */
    private fun AlertDialog.add(name: String, url: String, disc: String): AlertDialog {
        findViewById<EditText>(R.id.siteName).setText(name)
        findViewById<EditText>(R.id.url).setText(url)
        findViewById<EditText>(R.id.disc).setText(disc)
        findViewById<View>(R.id.btnAddSites).performClick()
        idle()
        return this
    }

    @Test
    fun sitesListAddRemoveSwipeAndAddSite() {
        assertEquals(six, shown())
        assertEquals("YouTube Kids is an American video app and website for kids developed by YouTube, a subsidiary of Google.",
            row(0).siteDisc.text.toString())
        // the icon comes from storage through Glide, replacing the layout's placeholder
        waitUntil { shadowOf(row(0).siteImage.drawable).createdFromResId != R.drawable.ic_website24 }

        // every site is on the dashboard after sign-up: Remove is on, Add is off
        assertTrue((0 until 6).all { row(it).btnRemove.isEnabled && !row(it).btnAdd.isEnabled })
        row(0).btnRemove.performClick()
        idle()
        // Removing drops only the dashboard entry, and the other five keep their order.
        assertEquals(six - "Youtube", stored("kids/dashboardSitesListing"))
        assertTrue(row(0).btnAdd.isEnabled)
        assertFalse(row(0).btnRemove.isEnabled)
        row(0).btnAdd.performClick()
        idle()
        // Adding a site back puts it at the end of the dashboard listing, not at its old place.
        assertEquals(six - "Youtube" + "Youtube", stored("kids/dashboardSitesListing"))
        assertTrue(row(0).btnRemove.isEnabled)

        // swipe Funology away, then Undo: nothing is deleted
        swipe(1)
        // The row leaves the list at once, while the snackbar names the site and offers Undo.
        assertEquals(six - "Funology", shown())
        assertEquals("Funology", snackbar())
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle()
        assertEquals(six, shown())
        // Six seconds pass after Undo so that any pending delete would have run, yet the stored
        // listing still holds all six.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(six, stored("sitesAppListing"))

        // swipe again without Undo: after 6 s the site leaves both lists
        swipe(1)
        // Until the delay passes, the swiped site is still stored.
        assertEquals(six, stored("sitesAppListing"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(six - "Funology", stored("sitesAppListing"))
        assertFalse("Funology" in stored("kids/dashboardSitesListing"))
        assertEquals(six - "Funology", shown())

        // add a site with a picked icon through the menu's dialog
        val dialog = openAddDialog()
        dialog.findViewById<View>(R.id.uploadIcon).performClick()
        // The upload button starts an activity for result. The test answers it with an 8x8 PNG
        // written to the cache directory and passed as a file URI.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val file = File(activity.cacheDir, "pick.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // A picked image makes the dialog's icon preview visible.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.icon).visibility)
        dialog.add("Math Games", "https://www.mathgames.com/", "Maths practice")
        assertFalse(dialog.isShowing)
        assertEquals(six - "Funology" + "Math Games", stored("sitesAppListing"))
        assertEquals(six - "Funology" + "Math Games", shown())
        // The stored icon matches the picked file byte for byte.
        assertTrue(file.readBytes().contentEquals(storedIcon("Math Games")))
    }

    /** Case-insensitive substring of the name; an empty query restores the list. */
    @Test
    fun searchFiltersByName() {
        val search = activity.findViewById<SearchView>(R.id.etSearch)
        // "KI" matches Kickstarter and WB Kids GO regardless of case, and no other built-in name
        // contains it.
        search.setQuery("KI", false)
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Kickstarter", "WB Kids GO"), shown())
        search.setQuery("zzz", false)
        waitUntil { list.adapter!!.itemCount == 0 }
        search.setQuery("", false)
        waitUntil { list.adapter!!.itemCount == 6 }
        assertEquals(six, shown())
    }

    /** A swipe in a narrowed list deletes the swiped site, and Undo puts back only that one. */
    @Test
    fun swipeWhileSearching() {
        val search = activity.findViewById<SearchView>(R.id.etSearch)
        search.setQuery("KI", false)
        waitUntil { list.adapter!!.itemCount == 2 }
        // Position 0 of the narrowed list is Kickstarter, not Youtube, the full list's first site,
        // so the swipe acts on the filtered entry.
        swipe(0)
        assertEquals("Kickstarter", snackbar())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(six - "Kickstarter", stored("sitesAppListing"))
        assertEquals(six - "Kickstarter", stored("kids/dashboardSitesListing"))
        // Position 0 is now WB Kids GO. Undo keeps it, leaving it the only match shown.
        swipe(0)
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle()
        assertEquals(listOf("WB Kids GO"), shown())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        search.setQuery("", false)
        // Waits for the cleared query to rebuild more than the single filtered row.
        waitUntil { list.adapter!!.itemCount > 1 }
        assertEquals(six - "Kickstarter", shown())
        assertEquals(six - "Kickstarter", stored("sitesAppListing"))
    }

    /** The dialog checks every field, then refuses a listed URL (any case) and a listed name; a valid site gets the website icon. */
    @Test
    fun addSiteDialogRefusesBadInputAndDuplicates() {
        // a listed URL is reported before a listed name
        val dialog = openAddDialog().add("funology", "HTTPS://WWW.FUNOLOGY.COM/", "Games")
        val name = dialog.findViewById<EditText>(R.id.siteName)
        // The duplicate URL is reported by a toast, not as an error on the name field.
        assertEquals("Site already added", ShadowToast.getTextOfLatestToast())
        assertNull(name.error)

        // An empty name, a malformed URL and an empty description each get their own error from
        // the same click.
        dialog.add("", "not a url", "")
        assertEquals("Field cannot be empty", name.error)
        assertEquals("Invalid URL", dialog.findViewById<EditText>(R.id.url).error)
        assertEquals("Field cannot be empty", dialog.findViewById<EditText>(R.id.disc).error)
        // A name matching a listed one in another case is refused even with a new URL.
        dialog.add("youtube", "https://www.other.com/", "Games")
        assertEquals("Duplicate name, please choose a different name.", name.error)
        assertTrue(dialog.isShowing)
        // None of the refused entries was stored.
        assertEquals(six, stored("sitesAppListing"))
        // a refused site uploads no icon
        assertTrue(listOf("funology", "", "youtube").all { storedIcon(it) == null })

        dialog.add("Other", "https://www.other.com/", "Games")
        assertFalse(dialog.isShowing)
        assertEquals(six + "Other", stored("sitesAppListing"))
        // With no icon picked, the uploaded icon is the website drawable's raw bytes.
        val website = activity.resources.openRawResource(R.drawable.website).readBytes()
        assertTrue(website.contentEquals(storedIcon("Other")))
    }
}
