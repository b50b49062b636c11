/*
 * Shows a themed dialog for location permission, whose Done button reports "granted" to a
 * callback. newInstance stores isFor in the arguments Bundle and the callback on the instance.
 * onCreateView inflates the layout, logs an analytics event, styles the button text and image for
 * the current theme, and wires up the button. onStart makes the window transparent and 90% of the
 * screen wide. The button click itself does not close the dialog.
 */
package com.example.kidslock.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.databinding.LocationPermissionDialogBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class LocationPermissionDialog : DialogFragment() {

    private var binding: LocationPermissionDialogBinding? = null
    var onClicksCallBack: ((String) -> Unit)? = null
    private var isFor: String? = null
    var mActivity: AppCompatActivity? = null

    companion object {
        fun newInstance(
            isFor: String? = "",
            onClicksCallBack: ((String) -> Unit)? = null
        ): LocationPermissionDialog {
            val args = Bundle()
            args.putString("ISFOR", isFor)
            val fragment = LocationPermissionDialog()
            fragment.onClicksCallBack = onClicksCallBack
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Copies the "ISFOR" argument into isFor, using "" when the key is absent; with no arguments
     * Bundle, isFor stays null. It runs only when called and is not invoked from the lifecycle
     * methods here.
     */
    fun onSetupArguments() {
        arguments?.let {
            isFor = it.getString("ISFOR", "") ?: ""
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.location_permission_dialog,
            container,
            false
        )
        trackClass()
        // A null, empty or "Default" mode follows the system night setting. Any other value except
        // "Dark" picks white button text and the light image, and only "Dark" forces black text
        // and the dark image.
        if (LocalPreference.shared.mode.isNullOrEmpty() || LocalPreference.shared.mode == "Default")
        // It is important because when we have user selection night mode and user set his device mode night mode we automatically change the theme to night
        {
            if (requireContext().getSystemDefaultMode()) {
                binding?.btnDone?.setTextColor(requireContext().getColor(R.color.black))
                binding?.ivPermission?.setImageResource(R.drawable.ic_permissionacceptdark)
            } else {
                binding?.btnDone?.setTextColor(requireContext().getColor(R.color.white))
                binding?.ivPermission?.setImageResource(R.drawable.ic_objects)
            }

        } else if (LocalPreference.shared.mode != "Dark") {
            binding?.btnDone?.setTextColor(requireContext().getColor(R.color.white))
            binding?.ivPermission?.setImageResource(R.drawable.ic_objects)

        } else {
            binding?.btnDone?.setTextColor(requireContext().getColor(R.color.black))
            binding?.ivPermission?.setImageResource(R.drawable.ic_permissionacceptdark)

        }
        binding?.btnDone?.setOnClickListener {
            // No dismiss() follows, so the dialog stays open after the click unless the callback
            // closes it.
            onClicksCallBack?.invoke("granted")
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // The width is 90% of the display width, truncated: a display 720 px wide gives 648 px.
        // The height wraps the content.
        dialog?.window
            ?.setLayout(
                (getScreenWidth(requireActivity()) * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    private fun getScreenWidth(activity: Activity): Int {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        return size.x
    }

    private fun trackClass() {
        // Logs a SELECT_ITEM event naming this dialog on every view creation.
        requireContext().logEvent().logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_ID, 19)
            param(FirebaseAnalytics.Param.ITEM_NAME, "LocationPermissionDialog")
            param(
                FirebaseAnalytics.Param.CONTENT_TYPE,
                "DialogFragment"
            )
        }
    }
}
