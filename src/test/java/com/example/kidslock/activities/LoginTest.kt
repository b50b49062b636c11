/*
 * Drives the Login screen under Robolectric through its two steps: an email and the Next button,
 * then a password and the Login button. Each test starts from resetState(). The registered()
 * helper creates a parent with signUp(), signs it out and empties the started-activity queue, so
 * later checks on nextStartedActivity see only what Login started. Results are read from view
 * visibility, field errors, toasts, the next started activity and FirebaseAuth's current user.
 */
package com.example.kidslock.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.kidslock.R
import com.example.kidslock.activities.parentsMode.ParentsDashboard
import com.example.kidslock.activities.parentsMode.Signup
import com.example.kidslock.idle
import com.example.kidslock.resetState
import com.example.kidslock.signUp
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login looks the email up among the parents, then signs in with the password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter, so each use takes the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = resetState()

    /** A parent signed up through Signup, then signed out, with nothing left in the started-activity queue. */
    private fun registered(): String {
        signUp()
        // The email comes from the signed-in user rather than a fixed string, so the test matches
        // whatever signUp() registered.
        val email = FirebaseAuth.getInstance().currentUser!!.email
        FirebaseAuth.getInstance().signOut()
        app.clearNextStartedActivities()
        return email
    }

    /**
     * setup() takes the activity through create, start and resume, so any redirect made on start
     * is already queued when this returns.
     */
    private fun login() = Robolectric.buildActivity(Login::class.java).setup().get()
    /**
     * Both helpers click and then call idle(), so the lookup or sign-in has finished before the
     * caller asserts.
     */
    private fun Login.next(email: String) {
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<View>(R.id.btnNext).performClick()
        idle()
    }
    private fun Login.password(password: String) {
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<View>(R.id.btnLogin).performClick()
        idle()
    }

    @Test
    fun knownParentSignsInAndOpensParentsDashboard() {
        val email = registered()
        val login = login()
        login.next(email)
        // For a known email the form moves to its password step: the password field and Login
        // button are shown, Next is hidden, the title reads "LOGIN", and no screen has been opened
        // yet.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.etPassword).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btnLogin).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.btnNext).visibility)
        assertEquals("LOGIN", login.findViewById<TextView>(R.id.tvText).text.toString())
        assertNull(app.nextStartedActivity)
        // "secret1" is the password these assertions expect signUp() to have set.
        login.password("secret1")
        assertEquals(ParentsDashboard::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(email, FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun signedInParentSkipsTheForm() {
        // Unlike registered(), this leaves the parent signed in, so opening Login alone must start
        // ParentsDashboard.
        signUp()
        app.clearNextStartedActivities()
        login()
        assertEquals(ParentsDashboard::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun malformedEmailShowsErrorAndUnknownEmailOpensSignupFilledIn() {
        val login = login()
        login.next("not-an-email")
        assertEquals("Invalid email", login.findViewById<EditText>(R.id.etEmail).error?.toString())
        assertNull(app.nextStartedActivity)
        // no parent stored at all, then parents stored but none with this email
        for (setup in listOf({}, { registered() })) {
            setup()
            val screen = login()
            screen.next("new.parent@example.com")
            val intent = app.nextStartedActivity
            assertEquals(Signup::class.java.name, intent.component!!.className)
            // Signup is built from the intent Login sent, which shows that the typed email travels
            // in that intent and fills Signup's email field.
            val signup = Robolectric.buildActivity(Signup::class.java, intent).setup().get()
            assertEquals("new.parent@example.com", signup.findViewById<EditText>(R.id.etEmail).text.toString())
            assertEquals(View.GONE, screen.findViewById<View>(R.id.etPassword).visibility)
        }
    }

    @Test
    fun badPasswordFormatAndWrongPasswordAreRefused() {
        val email = registered()
        val login = login()
        login.next(email)
        // The toast count is taken before the malformed password, so the next check shows that no
        // toast followed it.
        val toasts = ShadowToast.shownToastCount()
        // "ab c" breaks both rules in the error text: it has four characters and contains a space.
        login.password("ab c")
        assertEquals("Invalid format, minimum length:6, cannot contain spaces", login.findViewById<EditText>(R.id.etPassword).error?.toString())
        assertEquals(toasts, ShadowToast.shownToastCount())
        login.password("wrong-password")
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
        // After the wrong password, nothing has been started and no user is signed in.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
