/*
 * Activity that asks the user for the draw-over-other-apps permission. The button opens the system
 * overlay settings screen through an activity-result launcher. On return, overlayServiceResult
 * checks the permission directly instead of the result code; on success it shows a dialog whose
 * "granted" callback moves on to MainAllowPermission. The button's text colour follows the stored
 * mode, the back key asks for exit confirmation, and creation logs an analytics event.
 */
package com.example.kidslock.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.databinding.ActivityAllowPermissionBinding
import com.example.kidslock.dialog.LocationDeniedPermissionDialog
import com.example.kidslock.dialog.LocationPermissionDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class AllowPermission : AppCompatActivity() {

    private var binding: ActivityAllowPermissionBinding? = null
    /**
     * Set only by the exit dialog's confirm button and read by that dialog's dismiss listener to
     * decide whether to close the task.
     */
    private var isFinishApp: Boolean = false

    /**
     * Created as a field initialiser because the Activity Result API requires registration before
     * the activity reaches STARTED.
     */
    private val captureServiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            overlayServiceResult(it)
        }

    private fun overlayServiceResult(it: ActivityResult?) {
        Log.d("ResultCode ", "${it?.resultCode}  -1")
        // Whether the permission was granted is read from Settings.canDrawOverlays; the result
        // code is only logged, next to -1, which is RESULT_OK.
        if (Settings.canDrawOverlays(this)) {
            LocationPermissionDialog.newInstance { message ->
                when (message) {
                    "granted" -> {
                        val intent = Intent(this, MainAllowPermission::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }.show(supportFragmentManager, "")

        } else {
            // The "not_granted" branch does nothing, so the user stays here and can tap the button
            // again.
            LocationDeniedPermissionDialog.newInstance { message ->
                when (message) {
                    "not_granted" -> {

                    }
                }
            }.show(supportFragmentManager, "")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_allow_permission
        )
        super.onCreate(savedInstanceState)
        trackClass()
        // Text is white unless mode is "Dark", or unless mode is empty or "Default" while
        // getSystemDefaultMode returns true. For example, "Light" gives white, "Dark" gives black,
        // and "" with getSystemDefaultMode true gives black.
        if (((LocalPreference.shared.mode.isNotEmpty() && LocalPreference.shared.mode != "Default") || !getSystemDefaultMode(this)) && LocalPreference.shared.mode != "Dark") {
            // Context.getColor(int) needs API 23, so on older versions the layout's own colour
            // stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding?.btnAllowPermission?.setTextColor(getColor(R.color.white))
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding?.btnAllowPermission?.setTextColor(getColor(R.color.black))
            }
        }
        binding?.btnAllowPermission?.setOnClickListener {
            checkOverlayPermission()
        }
    }

    /**
     * Opens settings only when the overlay permission is missing; if it is already granted, a tap
     * has no visible effect.
     */
    private fun checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                askPermission()
            }
        } else throw NotImplementedError("An operation is not implemented: VERSION.SDK_INT < M")
    }

    /**
     * The package: URI makes the settings screen open directly on this app's entry.
     */
    fun askPermission() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${packageName}")
        )
        captureServiceLauncher.launch(intent)
    }


    /**
     * Requests coarse and fine location together; the granted dialog appears only when both are
     * granted, and the denied dialog appears otherwise.
     */
    private fun checkPermissions() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                @SuppressLint("MissingPermission")
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    report?.let {
                        if (report.areAllPermissionsGranted()) {
                            LocationPermissionDialog.newInstance {
                            }.show(supportFragmentManager, "")
                        } else {
                            LocationDeniedPermissionDialog.newInstance()
                                .show(supportFragmentManager, "")
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing lets the system prompt appear instead of stopping at the
                    // rationale step.
                    token?.continuePermissionRequest()
                }
            }).withErrorListener {
            }.check()

    }

    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.exit_app)
        val btnYes = dialog.findViewById<Button>(R.id.btnYes)
        val btnNo = dialog.findViewById<Button>(R.id.btnNo)
        val tvDescription = dialog.findViewById<TextView>(R.id.tvDescription)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_logout
            )
        )
        // Labels are swapped relative to the view IDs: btnNo shows "Yes" and confirms the exit,
        // while btnYes shows "No" and cancels.
        btnNo.setText("Yes")
        btnYes.setText("No")
        btnNo.setTextColor(ContextCompat.getColor(this, R.color.black))
        btnYes.setTextColor(ContextCompat.getColor(this, R.color.white))
        val btnNoBackground = btnNo.background
        // Tints the confirm button's background white to go with its black text; the !! assumes
        // the layout gives that button a background.
        val wrapDrawable = DrawableCompat.wrap(btnNoBackground!!)
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.white))
        btnNo.background = wrapDrawable
        tvDescription.setText("You want to exit Kids Lock?")
        tvTitle.setText("Are you sure? ")

        btnNo?.setOnClickListener {
            // The flag is set before dismiss so the dismiss listener sees it; cancel on the other
            // button also reaches that listener, but with the flag still false.
            isFinishApp = true
            dialog.dismiss()
        }
        btnYes?.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
        // Attached after show(), which is enough as long as it is in place before a button
        // dismisses the dialog; finishAffinity then closes this activity and the ones below it in
        // the task.
        dialog?.setOnDismissListener {
            if (isFinishApp) {
                finishAffinity()
            }
        }
    }

    /**
     * Logs a SELECT_ITEM event with ITEM_ID 5, ITEM_NAME "AllowPermission" and CONTENT_TYPE
     * "class" each time the activity is created.
     */
    private fun trackClass() {
        logEvent().logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_ID, 5)
            param(FirebaseAnalytics.Param.ITEM_NAME, "AllowPermission")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "class")
        }
    }

}
