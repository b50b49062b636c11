/*
 * Premium screen: it binds activity_get_premium, logs a select-item event with item ID 16 and
 * tints two radio buttons to suit light or dark styling. The branch test is the same mode check
 * used on the parent dashboard, and tints are applied only from API 23 up, since
 * Context.getColor(int) needs it.
 */
package com.example.kidslock.activities.parentsMode

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.databinding.ActivityGetPremiumBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class Premium : AppCompatActivity() {

    private var _binding: ActivityGetPremiumBinding? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_get_premium)

        trackClass()
        // Pick light or dark styling from the stored mode and the system setting
        if((!LocalPreference.shared.mode.isNullOrEmpty() && LocalPreference.shared.mode !="Default" || !getSystemDefaultMode(this)) && LocalPreference.shared.mode !="Dark"){
            // Mode Light, or a null, empty or Default mode when getSystemDefaultMode returns
            // false, lands here: radioPirates gets bgBlue and yearlyRadio white.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                _binding?.radioPirates?.buttonTintList = ColorStateList.valueOf(getColor(R.color.bgBlue))
                _binding?.yearlyRadio?.buttonTintList =ColorStateList.valueOf(getColor(R.color.white))
            }

        }
        else {
            // Mode Dark, or a null, empty or Default mode when getSystemDefaultMode returns true,
            // lands here with yellow and black tints; below API 23 neither branch changes the
            // default tints.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                _binding?.radioPirates?.buttonTintList = ColorStateList.valueOf(getColor(R.color.yellow))
                _binding?.yearlyRadio?.buttonTintList =ColorStateList.valueOf(getColor(R.color.black))
            }
        }
    }


    private fun trackClass(){
        logEvent(this).logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM
        ){
            param(FirebaseAnalytics.Param.ITEM_ID,16L)
            param(FirebaseAnalytics.Param.ITEM_NAME, "Premium")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "class")
        }
    }
}
