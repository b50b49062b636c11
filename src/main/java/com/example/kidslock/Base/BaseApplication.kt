/*
 * Android Application subclass that, when the process starts, sets up Firebase, subscribes to the
 * "message" topic, initialises the Mobile Ads SDK and constructs a DatabaseHandler. It also
 * exposes itself and some shared state through companion fields. It registers itself with
 * ProcessLifecycleOwner, so app-wide start and stop events switch the static inBackground flag
 * that other code can read.
 */
package com.example.kidslock.Base

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.kidslock.utils.helper.DatabaseHandler
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging

class BaseApplication : Application(), LifecycleObserver {
    /**
     * Changed only through setCount and never read inside this class.
     */
    private var count: Int = 0
    companion object {
        /**
         * Assigned in onCreate, so it is null until the Application exists; LocalPreference.shared
         * reads it when that companion is first initialised.
         */
        var instance: BaseApplication? = null
        /**
         * Becomes true after the process-wide ON_STOP and false again after ON_START; resume and
         * pause events only log and leave it unchanged.
         */
        var inBackground: Boolean = false
        /**
         * None of these font slots is assigned here, so they stay null until other code sets them.
         */
        var fontInterSemiBold: Typeface?=null
        var fontSFPROSemibold: Typeface?=null
        var fontInterRegular: Typeface?=null
        var fontLatoRegular: Typeface?=null
        var fontLatoBold: Typeface?=null
        var fontSFPRORegular: Typeface?=null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.e("inBackground", "false")
        inBackground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToBackResume() {
        Log.e("inBackground", "false")

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMoveToBackPause() {
        Log.e("inBackground", "false")

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        Log.e("inBackground", "true")
        inBackground = true

    }

    fun getCount(): Int {
        return count
    }

    fun setCount(count: Int) {
        this.count = count
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        // Registering here lets the annotated methods above receive process-level events for the
        // whole lifetime of the app.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Firebase.initialize(this)
        FirebaseMessaging.getInstance().subscribeToTopic("message")
        Firebase.messaging.subscribeToTopic("message")
            .addOnCompleteListener { task ->
            }

        MobileAds.initialize(this){}

        DatabaseHandler(this)
    }
}

/**
 * Extension on any Context that returns the FirebaseAnalytics singleton;
 * AllowPermission.trackClass uses it to log events.
 */
fun Context.logEvent(): FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
