/*
 * Parent dashboard screen: it binds activity_parent_dashboard, logs a select-item event with item
 * ID 15, picks light or dark styling and wires four buttons. Three buttons open StaticcActivity
 * with different fragment_name extras, while the back icon and the system back key both start
 * MainAllowPermission.
 */
package com.example.kidslock.activities.parentsMode

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.activities.MainAllowPermission
import com.example.kidslock.databinding.ActivityParentDashboardBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class ParentsDashboard : AppCompatActivity() {

    private var binding: ActivityParentDashboardBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@ParentsDashboard, R.layout.activity_parent_dashboard)
        trackClass()
       // Since && binds tighter than ||, the test reads (mode set and not Default, or
       // getSystemDefaultMode false) and mode not Dark: mode Light takes the light branch, mode
       // Dark always the dark one, and a null, empty or Default mode takes light only when
       // getSystemDefaultMode returns false.
       binding?.apply {
           // Pick light or dark styling from the stored mode and the system setting
           if((!LocalPreference.shared.mode.isNullOrEmpty() && LocalPreference.shared.mode !="Default" || !getSystemDefaultMode(this@ParentsDashboard)) && LocalPreference.shared.mode !="Dark"){
               // Context.getColor(int) exists from API 23, so below that the white background is
               // skipped while the header image is still set.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   consMain?.setBackgroundColor(getColor(R.color.white))
               }

               permissionBackgroundImage?.setImageResource(R.drawable.top_bg)
           }
           else {
              consMain?.background = getDrawable(R.drawable.darkbg)
           }
       }
        // The three dashboard buttons differ only in the fragment_name value passed to
        // StaticcActivity.
        binding?.dashboardStatic?.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@ParentsDashboard, StaticcActivity::class.java).putExtra("fragment_name", "static"))
        })

        binding?.dashboardSettings?.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@ParentsDashboard, StaticcActivity::class.java).putExtra("fragment_name", "settings"))
        })
        binding?.dashboardSites?.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@ParentsDashboard, StaticcActivity::class.java).putExtra("fragment_name", "sites"))
        })

        binding?.backIcon?.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@ParentsDashboard, MainAllowPermission::class.java))
        })
    }
    /**
     * Skips super, so the default finish does not run; MainAllowPermission opens on top and this
     * screen stays in the back stack.
     */
    override fun onBackPressed() {
       startActivity(Intent(this@ParentsDashboard, MainAllowPermission::class.java))
    }
    private fun trackClass(){
        logEvent(this).logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM
        ){
            param(FirebaseAnalytics.Param.ITEM_ID,15L)
            param(FirebaseAnalytics.Param.ITEM_NAME, "ParentsDashboard")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "class")
        }
    }
}
