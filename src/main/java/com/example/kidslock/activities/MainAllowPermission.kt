/*
 * Runs the screen from which kids mode is turned on. It also links to parent login, notifications
 * and theme selection, and shows a banner and an interstitial ad. A tap on the kid-mode button
 * maps today's weekday to a key from "0" (Sunday) to "6" (Saturday) and passes it, with the
 * current HH:mm time, to setUnavalaibleTime. That method reads the day's window from the Firebase
 * Realtime Database under the signed-in user's node. When the rules allow, it sets kids/active to
 * true, starts KidsModeService and calls loadAd, which shows an interstitial as soon as one loads.
 * The shared progressDialog is shown on each tap and closed on every path, and the stored theme
 * picks dark or light images once in onCreate.
 */
package com.example.kidslock.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.databinding.ActivityMainAllowPermissionBinding
import com.example.kidslock.kidsModeService.KidsModeService
import com.example.kidslock.utils.helper.getAuth
import com.example.kidslock.utils.helper.getParents
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Locale

class MainAllowPermission : AppCompatActivity() {
    var viewWidth = 0
    /**
     * Created in onCreate and reused for every kid-mode tap; it is shown before the database read
     * and dismissed in every branch of the click handler and of setUnavalaibleTime.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Set only by the "Yes"-labelled button in onBackPressed; the dialog's dismiss listener reads
     * it to decide whether to close the whole task.
     */
    var isFinishApp = false
    /**
     * Set to this activity in onCreate and exposed read-only through instancee; it is null until
     * onCreate runs.
     */
    private var instance: MainAllowPermission? = null
    val instancee: MainAllowPermission? get() = instance
    private lateinit var binding: ActivityMainAllowPermissionBinding

    private var handler: android.os.Handler = android.os.Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog(this)
        instance = this
        progressDialog?.setMessage("Loading ...")

        // Inflates and binds the layout in one step; every binding access below depends on this
        // running first.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_main_allow_permission)
        trackClass()
        binding.kidMode.setOnClickListener {
            progressDialog?.show()
            val calendar = Calendar.getInstance()
            // A 24-hour "HH:mm" string in ASCII digits, the form LocalTime.parse reads later.
            val time =
                SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar.time)
            // "EE" with Locale.ENGLISH yields three-letter English names such as "Fri", so the
            // when below matches whatever the device language is.
            val day =
                SimpleDateFormat("EE", Locale.ENGLISH).format(calendar.time.time)
            // Maps the weekday to the key used under unavalaibleTime, Sunday "0" through Saturday
            // "6"; for example, a tap on a Friday at 14:05 calls setUnavalaibleTime("5", "14:05").
            when (day) {
                "Fri" -> {
                    setUnavalaibleTime("5", time)
                }

                "Mon" -> {
                    setUnavalaibleTime("1", time)

                }

                "Sat" -> {
                    setUnavalaibleTime("6", time)
                }

                "Sun" -> {
                    setUnavalaibleTime("0", time)
                }

                "Thu" -> {
                    setUnavalaibleTime("4", time)
                }

                "Tue" -> {
                    setUnavalaibleTime("2", time)
                }

                "Wed" -> {
                    setUnavalaibleTime("3", time)
                }

                else -> {
                    // Reached only if the formatter returns a name outside the seven listed; the
                    // dialog is closed here because no database read starts.
                    Log.d("Error", "Invalid Input")
                    Toast.makeText(
                        baseContext,
                        "Something went wrong, please try again later.",
                        Toast.LENGTH_SHORT
                    ).show()
                    progressDialog?.dismiss()
                }
            }


        }
        binding.parentsMode.setOnClickListener {
            startActivity(Intent(this, Login::class.java))
        }
        binding.notificationIcon.setOnClickListener {
            startActivity(Intent(this, Notification::class.java))
        }
        binding.brightness.setOnClickListener {
            startActivity(Intent(this, SelectThemeActivity::class.java))

        }
        binding.brightnessBackground.setOnClickListener {
            startActivity(Intent(this, SelectThemeActivity::class.java))

        }


        // The dark theme applies when the stored mode is "Dark", or when it is unset, empty or
        // "Default" and getSystemDefaultMode(this) returns true. Any other stored value falls to
        // the light branch.
        if (
            (((LocalPreference.shared.mode.isNullOrEmpty()) || LocalPreference.shared.mode == "Default") && getSystemDefaultMode(
                this
            ))
            || LocalPreference.shared.mode == "Dark"
        ) {
            binding.consMain.background = getDrawable(R.drawable.darkbg)
            binding.notificationIcon.setImageResource(R.drawable.ic_notificationlogodark)
            binding.brightness.setImageResource(R.drawable.ic_brightnessicondark)
            binding.brightnessBackground.setImageResource(R.drawable.ic_brightnessbackgrounddark)
        } else {
            // Context.getColor(int) needs API 23, so older devices keep the layout's own
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.consMain.setBackgroundColor(getColor(R.color.white))

            }
            binding.permissionBackgroundImage.setImageResource(R.drawable.top_bg)
            binding.brightness.setImageResource(R.drawable.bright)
            binding.brightnessBackground.setImageResource(R.drawable.ic_brightness_background)
            binding.notificationIcon.setImageResource(R.drawable.ic_notification_logo)

        }

        // Banner ad for the googleAd view; the listener callbacks below do nothing.
        val adRequest = AdManagerAdRequest.Builder().build();
        binding.googleAd.loadAd(adRequest)
        binding.googleAd.adListener = object : AdListener() {
            override fun onAdLoaded() {

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }
        }
    }

    /**
     * Requests an interstitial and shows it over this activity as soon as it loads; a failed load
     * is only logged. It is called after kids mode has been started.
     */
    fun loadAd() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("LoadedAd", "no")
                    Log.d("ContentValues", adError.message)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("loadAd", "yes")
                    Log.d("ContentValues", "Ad was loaded.")
                    interstitialAd.show(this@MainAllowPermission)
                    Log.d("loadAd", "show")


                }
            })
    }

    /**
     * Logs a SELECT_ITEM analytics event naming this screen, once per onCreate.
     */
    private fun trackClass() {

        logEvent(this).logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_ID, 7L)
            param(FirebaseAnalytics.Param.ITEM_NAME, "MainAllowPermission")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "class")
        }

    }

    /**
     * Opens the Notification screen, the same target as the notification icon's click listener.
     */
    fun notificationBtn() {
        System.out.print("notification clicked")
        startActivity(Intent(this, Notification::class.java))
    }

    /**
     * Reads the unavailable time stored for the given day and switches kids mode on
     * when it is allowed. time is the current time as HH:mm.
     */
    @SuppressLint("LongLogTag")
    private
    fun setUnavalaibleTime(day: String, time: String) {
        // With no signed-in user, uid is null and toString() turns the path segment into the text
        // "null". The read runs once; the listener is not kept for later changes.
        getParents().child(getAuth().currentUser?.uid.toString())
            .child("kids").child("unavalaibleTime").child(day)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        // The cast throws if active is missing or stored as anything other than a
                        // Boolean.
                        val active =
                            snapshot.child("active").value as Boolean
                        if (active) {
                            // java.time needs API 26; on older devices an active window only
                            // closes the dialog and kids mode is not started.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // The stored time must have the form "HH:mm-HH:mm". A value
                                // without a dash makes timeStrings[1] throw, and a malformed part
                                // makes LocalTime.parse throw.
                                val timeStrings =
                                    snapshot.child("time").value.toString().split("-")
                                val activeTime = LocalTime.parse(time)
                                val start = LocalTime.parse(timeStrings[0])
                                val end = LocalTime.parse(timeStrings[1])

                                // Kids mode is allowed only outside the stored "start-end" window,
                                // strictly after its end and strictly before its start. A window
                                // past midnight such as "22:00-07:00" allows 15:30, but not 23:00
                                // and not exactly 07:00; one within a day such as "09:00-15:00"
                                // allows 08:00 and 16:00. Equal times, as in "12:00-12:00", allow
                                // no time of the day.
                                if (if (start.isBefore(end)) activeTime.isBefore(start) || activeTime.isAfter(end)
                                    else activeTime.isAfter(end) && activeTime.isBefore(start)
                                ) {
                                    // Marks the child as active in the database first; the service
                                    // and the interstitial start only after that write succeeds.
                                    getParents().child(getAuth().currentUser?.uid.toString())
                                        .child("kids")
                                        .child("active")
                                        .setValue(true).addOnSuccessListener {
                                            startService(
                                                Intent(
                                                    applicationContext,
                                                    KidsModeService::class.java
                                                )
                                            )
                                            Log.d("kid active success", "kid is active success")
                                            loadAd()
                                        }
                                        .addOnFailureListener {
                                            Toast.makeText(
                                                baseContext,
                                                "Something went wrong, please try again later.",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            Log.d("kid active failed", "kid is active failed")

                                        }
                                    // The dialog closes right after the write is started, without
                                    // waiting for its success or failure callback.
                                    progressDialog?.dismiss()
                                } else {
                                    Toast.makeText(
                                        baseContext,
                                        "Sorry, kids mode is unavailable during this time of the day",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progressDialog?.dismiss()
                                }
                            } else {
                                progressDialog?.dismiss()
                            }
                        } else {
                            // An inactive window sets no time limit, so kids mode turns on the
                            // same way as inside the allowed hours.
                            getParents().child(getAuth().currentUser?.uid.toString()).child("kids")
                                .child("active")
                                .setValue(true).addOnSuccessListener {
                                    startService(
                                        Intent(
                                            applicationContext,
                                            KidsModeService::class.java
                                        )
                                    )
                                    Log.d("kid active success", "kid is active success")
                                    loadAd()
                                }
                                .addOnFailureListener {
                                    Toast.makeText(
                                        baseContext,
                                        "Something went wrong, please try again later.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    Log.d("kid active failed", "kid is active failed")

                                }
                            progressDialog?.dismiss()
                        }
                    } else {
                        // With no entry for this day the service starts at once, and kids/active
                        // is not written.
                        val intent = Intent(applicationContext, KidsModeService::class.java)
                        startService(intent)
                        progressDialog?.dismiss()
                        loadAd()

                    }
                }

                // A failed read, such as a denied permission or a lost connection, shows the error
                // message and closes the dialog; kids mode is not started.
                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(baseContext, error.message, Toast.LENGTH_SHORT).show()

                    when (error.code) {

                        DatabaseError.DISCONNECTED, DatabaseError.NETWORK_ERROR -> {
                            Toast.makeText(baseContext, error.message, Toast.LENGTH_SHORT).show()
                        }

                        else -> {
                            Toast.makeText(baseContext, error.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    progressDialog?.dismiss()

                }
            })
    }

    /**
     * Replaces the default back action with a confirmation dialog; the activity is never finished
     * directly from here.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.exit_app)
        val btnYes: Button = dialog.findViewById(R.id.btnYes)
        val btnNo: Button = dialog.findViewById(R.id.btnNo)
        val tvDescription: TextView = dialog.findViewById(R.id.tvDescription)
        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        // Non-cancelable, so back presses and outside taps do not close the dialog; only its two
        // buttons do.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_logout
            )
        )
        // The labels are crossed over: btnNo reads "Yes" and is the button that exits, while
        // btnYes reads "No" and keeps the app open.
        btnNo.text = "Yes"
        btnYes.text = "No"
        btnNo.setTextColor(ContextCompat.getColor(this, R.color.black))
        btnYes.setTextColor(ContextCompat.getColor(this, R.color.white))
        val buttonBackground: Drawable = btnNo.background
        // Tints btnNo's background white through a DrawableCompat wrapper, to go with its black
        // text.
        val wrappedDrawable: Drawable = DrawableCompat.wrap(buttonBackground)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white))
        btnNo.background = wrappedDrawable
        tvDescription.text = "You want to exit Kids Lock?"
        tvTitle.text = "Are you sure? "
        btnNo.setOnClickListener {
            isFinishApp = true
            dialog.dismiss()


        }
        // cancel() also triggers the dismiss listener, but isFinishApp is still false then, so the
        // app keeps running.
        btnYes.setOnClickListener { dialog.cancel() }


        dialog.show()
        // Registered after show() but before any tap can dismiss the dialog; finishAffinity closes
        // this activity and the activities below it in the same task.
        dialog.setOnDismissListener {
            if (isFinishApp) {
                finishAffinity()
            }
        }

    }
}
