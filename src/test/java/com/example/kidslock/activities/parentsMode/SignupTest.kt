/*
 * Drives the Signup activity under Robolectric against the Firebase auth, database and storage
 * used in these tests, and checks what one click of the sign-up button leaves behind. fill builds
 * the activity, types the four fields and clicks. read and the storage download URL then fetch
 * what was written, each followed by idle so the listeners have run before the asserts. Every test
 * starts from resetState, so the parents node is empty unless the test signs someone up itself.
 */
package com.example.kidslock.activities.parentsMode

import android.net.Uri
import android.view.View
import android.widget.EditText
import com.example.kidslock.R
import com.example.kidslock.idle
import com.example.kidslock.model.Kids
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.model.User
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Signup validates the form, creates the account, writes the parent's defaults and uploads the site icons. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    /**
     * A getter, so each use asks the runner for the current application rather than keeping one
     * across tests.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val app get() = shadowOf(context)
    /**
     * The six built-in sites, in the order the parent's listings are expected to hold them.
     */
    private val sites = listOf("Youtube", "Funology", "Kickstarter", "National Geographic", "WB Kids GO", "Disney Channel")

    @Before
    fun setUp() = resetState()

    /**
     * Reads a database path once. idle lets the listener deliver before returning, and the !!
     * fails the test if onCancelled ran or no snapshot arrived.
     */
    private fun read(path: String): DataSnapshot {
        var result: DataSnapshot? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        return result!!
    }

    private fun fill(email: String, password: String, first: String, last: String): Signup {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are typed.
        val signup = Robolectric.buildActivity(Signup::class.java).setup().get()
        signup.findViewById<EditText>(R.id.etEmail).setText(email)
        signup.findViewById<EditText>(R.id.etPassword).setText(password)
        signup.findViewById<EditText>(R.id.etFirstName).setText(first)
        signup.findViewById<EditText>(R.id.etLastName).setText(last)
        signup.findViewById<View>(R.id.btnSignup).performClick()
        // Lets the auth, database and storage callbacks started by the click finish before the
        // caller asserts.
        idle()
        return signup
    }

    @Test
    fun signupWritesTheParentAndDefaultsUploadsIconsAndOpensParentsDashboard() {
        val signup = fill("anna@example.com", "secret1", "Anna", "Smith")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(ParentsDashboard::class.java.name, app.nextStartedActivity.component!!.className)
        // closed, so it is not left below the dashboard
        assertTrue(signup.isFinishing)
        val parent = read("parents/$uid")
        val user = parent.getValue(User::class.java)
        assertEquals(FirebaseAuth.getInstance().currentUser!!.email, user.email)
        assertEquals("Anna", user.FirstName)
        assertEquals("Smith", user.LastName)

        val kids = parent.child("kids").getValue(Kids::class.java)
        // 30 * 60000 ms is 1,800,000 ms, a 30 minute daily limit, and a new kid starts with all of
        // it left.
        assertEquals(30 * 60000L, kids.dailyTimeLimit)
        assertEquals(30 * 60000L, kids.dailyTimeLeft)
        assertEquals(false, kids.active)
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), kids.unavalaibleTime!!.map { it.day })
        // Each weekday's blocked period starts switched off, with the same start and end time.
        kids.unavalaibleTime!!.forEach { assertEquals("12:00-12:00", it.time); assertEquals(false, it.isActive) }
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), kids.weeklyActivity!!.map { it.day })
        assertEquals(List(7) { 0L }, kids.weeklyActivity!!.map { it.dailyUsage })
        assertEquals(sites, kids.dashboardSitesListing!!.map { it.name })

        val listing = parent.child("sitesAppListing").children.map { it.getValue(SitesItemModel::class.java) }
        assertEquals(sites, listing.map { it.name })
        for (site in listing) {
            var url: Uri? = null
            // Each icon is stored under the parent's uid and the site's name with a .jpg suffix.
            FirebaseStorage.getInstance().reference.child("sitesIcons/$uid/${site.name}.jpg").downloadUrl
                .addOnSuccessListener { url = it }
            idle()
            val icon = context.resources.openRawResource(site.image!!).use { it.readBytes() }
            // The stored bytes equal the raw resource bytes, so the icon is uploaded as it stands
            // in the app's resources. The site name labels a failing comparison.
            assertArrayEquals(site.name, icon, File(url!!.path!!).readBytes())
        }
    }

    @Test
    fun everyInvalidFieldShowsItsErrorAtOnce() {
        // Each value breaks one rule: an email with nothing after @, a five character password, a
        // two letter first name, and a last name with spaces around two letters.
        val signup = fill("anna@", "short", "An", "  Sm ")
        fun error(id: Int) = signup.findViewById<EditText>(id).error?.toString()
        assertEquals("Invalid email", error(R.id.etEmail))
        assertEquals("Invalid format, minimum length:6, cannot contain spaces", error(R.id.etPassword))
        assertEquals("Invalid format, your first name must be atleast 3 characters long", error(R.id.etFirstName))
        assertEquals("Invalid format, your last name must be atleast 3 characters long", error(R.id.etLastName))
        // When validation fails nothing is created: no account, no new screen and no parents node.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(app.nextStartedActivity)
        assertFalse(read("parents").exists())
    }

    @Test
    fun registeredEmailIsRefused() {
        // signUp registers a first parent, whose email is reused here after signing out.
        signUp()
        val email = FirebaseAuth.getInstance().currentUser!!.email
        FirebaseAuth.getInstance().signOut()
        app.clearNextStartedActivities()
        val signup = fill(email, "another1", "Bella", "Jones")
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
        assertFalse(signup.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The refused attempt writes no second parent record, so the node still holds only the
        // first.
        assertEquals(1L, read("parents").childrenCount)
    }
}
