package com.example.kidslock.Base

import android.content.Context
import android.content.res.Configuration
import android.util.Patterns
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics

fun checkEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * At least 6 characters and no white space.
 */
fun checkPassword(password: String): Boolean = password.length >= 6 && password.none { it.isWhitespace() }

/**
 * At least 3 characters, not counting surrounding spaces.
 */
fun checkName(name: String): Boolean = name.trim().length >= 3

/**
 * True when the system (not the app's own choice) is in night mode.
 */
fun getSystemDefaultMode(context: Context): Boolean =
    context.applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

@JvmName("isSystemInNightMode")
fun Context.getSystemDefaultMode(): Boolean = getSystemDefaultMode(this)

fun setNightMode(context: Context, dark: Boolean) {
    AppCompatDelegate.setDefaultNightMode(if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
}

fun setSystemDefaultMode(context: Context) {
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}

fun logEvent(context: Context): FirebaseAnalytics = context.logEvent()
