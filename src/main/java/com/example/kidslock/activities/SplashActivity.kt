/*
 * Opens the app: it schedules two repeating broadcasts, applies the stored appearance mode, plays
 * a loading-bar animation and then routes to the theme picker, the intro screen or
 * MainAllowPermission. The animation runs on one main-thread Handler. A first post measures the
 * card's laid-out width and collapses the card to zero, a second post starts runDelayedHandler,
 * and myRunnable then grows the card and calls runDelayedHandler again until the width is reached.
 * viewWidth holds the target shared between these posts. The alarms are registered on every
 * launch; because the PendingIntent request codes are fixed, each registration replaces the
 * earlier one instead of adding another.
 */
package com.example.kidslock.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Base.setNightMode
import com.example.kidslock.Base.setSystemDefaultMode
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.activities.introduction.IntroScreenAct
import com.example.kidslock.broadcastReciever.AlarmReceiver
import com.example.kidslock.broadcastReciever.WeekiyActivityReset
import com.example.kidslock.databinding.ActivitySplashBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import java.util.Calendar

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    /**
     * Every post of this screen goes through this handler, so removeCallbacksAndMessages(null)
     * clears them all, as onDestroy does when the screen is left before the bar fills.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Widens the loading card a step at a time until it reaches its full width
    private val myRunnable: Runnable = Runnable {
        val param = binding.crdView.layoutParams as RelativeLayout.LayoutParams
        param.width = param.width + 20
        binding.crdView.layoutParams = param
        runDelayedHandler(50)
    }

    /**
     * Target width in pixels, taken from the card's measured width; it stays 0 until the 200 ms
     * post runs.
     */
    var viewWidth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        trackClass()
        createAlarm()
        createWeeklyAlarm()

        // This first chain applies night mode from the stored string, and any value other than
        // "Light" or "Dark", including none, follows the system setting. The chain below picks the
        // matching backdrop and label colour.
        if (LocalPreference.shared.mode == "Light") {
            setNightMode(this, false)
        }
        else if (LocalPreference.shared.mode == "Dark") {
            setNightMode(this, true)
        }
        else{
            setSystemDefaultMode(this)
        }

        if((LocalPreference.shared.mode.isNullOrEmpty() || LocalPreference.shared.mode == "Default") && getSystemDefaultMode(this)){
            binding.content.background = this.getDrawable(R.drawable.darkbg)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.loadingText.setTextColor(this.getColor(R.color.white))
            }
        }
        else if(LocalPreference.shared.mode == "Dark"){
            binding.content.background = this.getDrawable(R.drawable.darkbg)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.loadingText.setTextColor(this.getColor(R.color.white))
            }
        }
        else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.content.background = this.getDrawable(R.drawable.splash_bg)
                binding.loadingText.setTextColor(this.getColor(R.color.black))
            }
        }

        // The 200 ms delay gives the layout time to measure crdView, so measuredWidth is its full
        // width before the card is set to 0 wide. Worked example: for a 600 px card, the first
        // step runs at 700 ms and adds 20 px, and each later step adds 20 px every 50 ms, so the
        // 30th step at 2150 ms reaches 600 and navigation starts. A 610 px card would stop at 620.
        handler.postDelayed({
            viewWidth = binding.crdView.measuredWidth
            val param = binding.crdView.layoutParams as RelativeLayout.LayoutParams
            param.width = 0
            binding.crdView.layoutParams = param
            handler.postDelayed({
                runDelayedHandler(250)
            }, 250)
        }, 200)
    }

    /**
     * Removing every pending post stops myRunnable from touching the binding or starting a new
     * screen after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun runDelayedHandler(timeToWait: Long) {
        // If viewWidth is still 0, the check fails at once and the app navigates without animating.
        if (binding.crdView.layoutParams.width < viewWidth) {
            handler.postDelayed(myRunnable, timeToWait)
        } else {
            // Clears any leftover post before navigating, so the loop cannot run again.
            handler.removeCallbacksAndMessages(null)
            // With no stored mode the user goes to the theme picker; a stored mode goes straight
            // to the same overlay-permission check that SelectThemeActivity uses.
            if (LocalPreference.shared.mode.isNullOrEmpty()){
                val homeIntent = Intent(this, SelectThemeActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP together with finish() keeps the splash off the back
                // stack, and FLAG_ACTIVITY_NO_ANIMATION skips the transition.
                homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(homeIntent)
                this.finish()
            }
            else if(LocalPreference.shared.mode == "Dark" || LocalPreference.shared.mode == "Light" || LocalPreference.shared.mode == "Default"){
                if (!Settings.canDrawOverlays(this)) {
                    val i = Intent(this, IntroScreenAct::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(i)
                    finish()
                } else {
                    val i = Intent(this, MainAllowPermission::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(i)
                    finish()
                }
            }

        }
    }
    /**
     * Registers a daily broadcast to AlarmReceiver at 23:59 local time. Only the hour and minute
     * fields are set, so seconds and milliseconds keep their current values. If that moment has
     * already passed today, the first delivery moves to tomorrow.
     */
    private fun createAlarm(){
        val alarmMgr = getSystemService(ALARM_SERVICE) as AlarmManager
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // HOUR is the 12-hour field, so 11:59 PM gives 23:59 today.
        calendar.set(Calendar.HOUR, 11)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.AM_PM, Calendar.PM)
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val intent = Intent(this, AlarmReceiver::class.java)
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used there
        // and FLAG_UPDATE_CURRENT below it. Request code 123 keeps this alarm distinct from the
        // weekly one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmIntent = PendingIntent.getBroadcast(this, 123, intent, PendingIntent.FLAG_IMMUTABLE)
            // setInexactRepeating lets the system batch deliveries, and RTC does not wake a
            // sleeping device, so the broadcast may arrive some time after the set minute.
            alarmMgr.setInexactRepeating(
                AlarmManager.RTC,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                alarmIntent
            )
        }
        else{
            val alarmIntent = PendingIntent.getBroadcast(this, 123, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            alarmMgr.setInexactRepeating(
                AlarmManager.RTC,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                alarmIntent
            )
        }
    }
    /**
     * Registers a broadcast to WeekiyActivityReset on Sunday of the current week, at the time
     * given by the hour, minute and AM/PM fields set below, repeating every seven days.
     */
    private fun createWeeklyAlarm(){
        val alarmMgr = getSystemService(ALARM_SERVICE) as AlarmManager
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        calendar.set(Calendar.HOUR, 12)
        calendar.set(Calendar.MINUTE, 1)
        calendar.set(Calendar.AM_PM, Calendar.AM)
        // A past trigger time would fire at once, so the first delivery moves to next Sunday.
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
        }

        val intent = Intent(this, WeekiyActivityReset::class.java)
        if( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val alarmIntent = PendingIntent.getBroadcast(this, 12345, intent, PendingIntent.FLAG_IMMUTABLE)
            // setRepeating with INTERVAL_DAY * 7 uses a fixed weekly period, and the fixed request
            // code 12345 lets each launch replace this alarm instead of stacking copies.
            alarmMgr.setRepeating(
                AlarmManager.RTC,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY * 7,
                alarmIntent
            )
        }
        else{
            val alarmIntent = PendingIntent.getBroadcast(this, 12345, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            alarmMgr.setRepeating(
                AlarmManager.RTC,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY * 7,
                alarmIntent
            )
        }
    }

    /**
     * Logs APP_OPEN rather than select_item, tagged with ITEM_ID 10 and this screen's name.
     */
    private fun trackClass() {
        val firebaseAnalytics = logEvent(this)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN) {
            param(FirebaseAnalytics.Param.ITEM_ID, 10L)
            param(FirebaseAnalytics.Param.ITEM_NAME, "SplashActivity")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "class")
        }
    }

}
