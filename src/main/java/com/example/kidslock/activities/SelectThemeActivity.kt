/*
 * Lets the user pick Light, Dark or system-default appearance, saves the choice as a string in
 * LocalPreference.shared.mode, and then moves on to the next screen. onCreate hides the system
 * bars, inflates the layout, logs an analytics event and highlights the option that matches the
 * stored mode before it wires the click listeners. Each listener writes the mode string first,
 * then calls checkPermissions to choose the next screen from the overlay permission, and then
 * applies the night mode. SplashActivity reads the same strings, "Light", "Dark" and "Default",
 * back to decide where the app starts.
 */
package com.example.kidslock.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Base.setNightMode
import com.example.kidslock.Base.setSystemDefaultMode
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.activities.introduction.IntroScreenAct
import com.example.kidslock.databinding.ActivitySelectThemeBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class SelectThemeActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectThemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_theme)
        trackClass()

        setSystemDefaultMode(this)
        // The dark option is highlighted in two cases: no mode is stored, or "Default" is stored,
        // while the system is dark; or "Dark" is stored. Any other value, including "Light",
        // highlights the light option. For example, with nothing saved and the system in dark
        // mode, the dark card is selected and its label is yellow.
        if((LocalPreference.shared.mode.isNullOrEmpty() || LocalPreference.shared.mode == "Default") && getSystemDefaultMode(this)){
            // Context.getColor(int) exists only from API 23, so on older devices the labels keep
            // their layout colours and only the selection background changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.darkModeText.setTextColor(this.getColor(R.color.yellow))
                binding.lightModeText.setTextColor(this.getColor(R.color.black))
                binding.text.setTextColor(this.getColor(R.color.white))
            }
            binding.darkSelection.setBackgroundResource(R.drawable.selected_bg)
        }
        else if(LocalPreference.shared.mode == "Dark"){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.darkModeText.setTextColor(this.getColor(R.color.yellow))
                binding.lightModeText.setTextColor(this.getColor(R.color.black))
                binding.text.setTextColor(this.getColor(R.color.white))
            }
            binding.darkSelection.setBackgroundResource(R.drawable.selected_bg)
        }
        else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.darkModeText.setTextColor(this.getColor(R.color.black))
                binding.lightModeText.setTextColor(this.getColor(R.color.yellow))
                binding.text.setTextColor(this.getColor(R.color.black))
            }
            binding.lightSelection.setBackgroundResource(R.drawable.selected_bg)
        }
        setListeners()
    }

    private fun setListeners() {
        binding.consLight.setOnClickListener {
            LocalPreference.shared.mode = "Light"
            checkPermissions()
            setNightMode(this, false)
        }
        binding.consDark.setOnClickListener {
            LocalPreference.shared.mode = "Dark"
            checkPermissions()
            setNightMode(this, true)
        }
        binding.btnDefaultSelection.setOnClickListener {
            LocalPreference.shared.mode = "Default"
            checkPermissions()
            setSystemDefaultMode(this)
        }
    }


    /**
     * Without the "display over other apps" permission, the intro screen opens and this screen
     * stays on the back stack. With the permission, MainAllowPermission opens and this screen
     * finishes.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                val i = Intent(this, IntroScreenAct::class.java)
                startActivity(i)
            } else {
                val i = Intent(this, MainAllowPermission::class.java)
                startActivity(i)
                finish()
            }
        } else {
            TODO("VERSION.SDK_INT < M")
        }
    }

    /**
     * Same analytics event as the other screens, tagged with ITEM_ID 9 and this screen's name.
     */
    private fun trackClass() {
        val firebaseAnalytics = logEvent(this)
        firebaseAnalytics.logEvent("select_item") {
            param(FirebaseAnalytics.Param.ITEM_ID, 9L)
            param(FirebaseAnalytics.Param.ITEM_NAME, "SelectThemeActivity")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "class")
        }
    }
}
