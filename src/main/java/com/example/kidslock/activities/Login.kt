/*
 * Runs a two-step parent sign-in with Firebase. Tapping Next validates the email, reads the whole
 * parents node once and scans it for a record with that email. A match reveals the password field
 * and Login button; no match, or an absent node, opens Signup with the email passed along. Tapping
 * Login validates the password and signs in with Firebase Auth using the email saved at the Next
 * step, and updateUI then opens ParentsDashboard. onStart skips both steps when a user is already
 * signed in, and hint colours follow the stored display mode.
 */
package com.example.kidslock.activities

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.kidslock.Base.checkEmail
import com.example.kidslock.Base.checkPassword
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.activities.parentsMode.ParentsDashboard
import com.example.kidslock.activities.parentsMode.Signup
import com.example.kidslock.databinding.ActivityLoginBinding
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class Login : AppCompatActivity() {
    var binding: ActivityLoginBinding? = null
    /**
     * Assigned only by the Next click and read by the Login click, so signing in depends on Next
     * having run first.
     */
    var email: String? = null
    private var password: String? = null
    /**
     * Shared by both buttons: shown at the start of each click and dismissed on each path that
     * ends it.
     */
    var progressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        progressDialog = ProgressDialog(this)
        progressDialog!!.setTitle("Please Wait")
        progressDialog?.setMessage("Loading ...")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        binding?.btnNext?.setOnClickListener {
            progressDialog?.show()
            email = binding?.etEmail?.text.toString()
            // When checkEmail rejects the text, the field shows an error and no database read
            // happens.
            if (checkEmail(email.toString())) {
                // Loads every record under parents in one snapshot and compares emails on the
                // client side.
                parents.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (dataSnapshot.exists()) {
                            var i = 0
                            for (snapshot in dataSnapshot.children) {
                                // Compares against the address saved when Next was tapped, the one
                                // btnLogin signs in with, even if the field was edited meanwhile.
                                if (snapshot.child("email").value == email) {
                                    binding?.btnNext?.visibility = View.GONE
                                    binding?.etPassword?.visibility = View.VISIBLE
                                    binding?.tvText?.text = "LOGIN"
                                    binding?.btnLogin?.visibility = View.VISIBLE
                                    // i counts matching records. Any value above zero means the
                                    // address is registered; duplicate matches just repeat the
                                    // same view changes.
                                    i++
                                    progressDialog?.dismiss()
                                }
                            }
                            // No child matched, for example three records, none with this email. i
                            // stays 0, and the email goes to Signup as the "email" extra.
                            if (i == 0) {
                                val intent = Intent(this@Login, Signup::class.java)
                                intent.putExtra("email", email)
                                startActivity(intent)
                                progressDialog?.dismiss()
                            }
                        } else {
                            // With no parents node at all, no account can match, so the flow goes
                            // straight to Signup.
                            val intent = Intent(this@Login, Signup::class.java)
                            intent.putExtra("email", email)
                            startActivity(intent)
                            progressDialog?.dismiss()
                        }
                    }

                    // Dismisses the spinner and shows the database error message as a toast,
                    // leaving the screen on the email step.
                    override fun onCancelled(databaseError: DatabaseError) {
                        progressDialog?.dismiss()
                        Toast.makeText(baseContext, databaseError.message, Toast.LENGTH_SHORT)
                            .show()
                        if (databaseError.code == DatabaseError.DISCONNECTED || databaseError.code == DatabaseError.NETWORK_ERROR) {
                            Toast.makeText(baseContext, databaseError.message, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(baseContext, databaseError.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                })
            } else {
                binding?.etEmail?.error = "Invalid email"
                progressDialog?.dismiss()
            }
        }
        binding?.btnLogin?.setOnClickListener {
            progressDialog?.show()
            // Logged before the password check, so every tap is counted, valid or not.
            trackClass()
            password = binding?.etPassword?.text.toString()
            // When the check fails, the field shows the format message and no sign-in request is
            // made.
            if (checkPassword(password.toString())) {
                // email is the value stored at the Next step. The Login button only becomes
                // visible after that step found a matching record.
                auth.signInWithEmailAndPassword(email.toString(), password.toString())
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("ContentValues", "signInWithEmail:success")
                            // The user is re-read from auth after success. If it is null, nothing
                            // opens and the screen stays put.
                            val user = auth.currentUser
                            if (user != null) {
                                updateUI(user)
                            }
                            progressDialog?.dismiss()
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w("ContentValues", "signInWithEmail:failure", task.exception)
                            Toast.makeText(
                                baseContext,
                                "Authentication failed.",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Passing null makes updateUI do nothing, so after a failure the user
                            // stays on the password step to retry.
                            updateUI(null)
                            progressDialog?.dismiss()
                        }
                    }
            } else {
                binding?.etPassword?.error =
                    "Invalid format, minimum length:6, cannot contain spaces"
                progressDialog?.dismiss()
            }
        }
        binding?.backIcon?.setOnClickListener { onBackPressed() }

        val mode = LocalPreference.shared.mode
        // Light hints unless dark mode is chosen or the default mode follows a dark system theme
        if (((!mode.isNullOrEmpty() && mode != "Default") || !this.getSystemDefaultMode()) && mode != "Dark") {
            // Example: mode "Light" passes the first test and is not "Dark", giving black hints.
            // "Dark" always takes the grey branch. Null, empty or "Default" give black only when
            // getSystemDefaultMode() returns false. Context.getColor needs API 23, hence the
            // version checks; below that, the theme's hints remain.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding?.etEmail?.setHintTextColor(this.getColor(R.color.black))
                binding?.etPassword?.setHintTextColor(this.getColor(R.color.black))
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding?.etEmail?.setHintTextColor(Color.parseColor("#4F5675"))
                binding?.etPassword?.setHintTextColor(Color.parseColor("#4F5675"))
            }
        }
    }

    /**
     * Opens ParentsDashboard for a non-null user without finishing Login, so Login stays on the
     * back stack. Null does nothing.
     */
    fun updateUI(user: FirebaseUser?) {
        if (user != null) {
            val intent = Intent(this, ParentsDashboard::class.java)
            startActivity(intent)
        }
    }

    /**
     * Runs after onCreate and again each time the screen comes back to the foreground, so any
     * signed-in user is sent to ParentsDashboard every time.
     */
    public override fun onStart() {
        super.onStart()
        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = auth.currentUser
        if (currentUser != null) {
            val intent = Intent(this, ParentsDashboard::class.java)
            startActivity(intent)
        }
    }

    private fun trackClass() {
        // this.logEvent() comes from Base and returns the FirebaseAnalytics instance that the ktx
        // builder below logs through. The event is "login" with fixed item id 6, name Login and
        // content type class.
        val analytics = this.logEvent()
        analytics.logEvent("login") {
            param(FirebaseAnalytics.Param.ITEM_ID, 6L)
            param(FirebaseAnalytics.Param.ITEM_NAME, "Login")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "class")
        }
    }
}
