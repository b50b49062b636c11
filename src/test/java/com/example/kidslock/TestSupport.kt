package com.example.kidslock

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.activities.parentsMode.Signup
import com.example.kidslock.databinding.ActivitySignupBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.databinding.DataBindingUtil

/**
 * Shared by the tests: each test starts signed out, with an empty database and no saved theme.
 * AppCompat keeps every activity of the JVM in a static list and recreates them all when the night
 * mode changes, so the screens of earlier tests are dropped from that list first.
 */
fun resetState() {
    AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
    LocalPreference.shared = LocalPreference(RuntimeEnvironment.getApplication())
    LocalPreference.shared.removeAll()
    FirebaseDatabase.clear()
    FirebaseAuth.getInstance().signOut()
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

private var accounts = 0

/** Signs a new parent up through the Signup screen, as a user would, and returns the parent's uid. */
fun signUp(email: String = "parent${++accounts}@example.com", password: String = "secret1"): String {
    val activity = Robolectric.buildActivity(Signup::class.java).setup().get()
    val binding = DataBindingUtil.getBinding<ActivitySignupBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
    binding.etEmail.setText(email)
    binding.etPassword.setText(password)
    binding.etFirstName.setText("Anna")
    binding.etLastName.setText("Smith")
    binding.btnSignup.performClick()
    idle()
    return FirebaseAuth.getInstance().currentUser!!.uid
}
