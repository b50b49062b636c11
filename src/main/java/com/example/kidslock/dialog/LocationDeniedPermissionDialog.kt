/*
 * Shows a themed dialog for a denied location permission, whose Done button reports "not_granted"
 * to a callback. newInstance puts isFor into the arguments Bundle and sets the callback directly
 * on the instance. onCreateView inflates the layout, logs an analytics event, styles the button,
 * image and message for the current theme, and wires up Done. onStart then makes the window
 * transparent and sizes it to 90% of the screen width. Pressing Done calls the callback and then
 * closes the dialog.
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
import com.example.kidslock.databinding.LocationPermissiopnDeniedDialogBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class LocationDeniedPermissionDialog : DialogFragment() {

    private var binding: LocationPermissiopnDeniedDialogBinding? = null
    var onClicksCallBack: ((String) -> Unit)? = null
    private var isFor: String? = null
    var mActivity: AppCompatActivity? = null

    companion object {
        /**
         * Only isFor goes into the Bundle, under "ISFOR". The callback is held only by this
         * instance, so if the system recreates the fragment from its arguments, onClicksCallBack
         * comes back null.
         */
        fun newInstance(
            isFor: String? = "",
            onClicksCallBack: ((String) -> Unit)? = null
        ): LocationDeniedPermissionDialog {

            val args = Bundle()
            args.putString("ISFOR", isFor)
            val fragment = LocationDeniedPermissionDialog()
            fragment.onClicksCallBack = onClicksCallBack
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.location_permissiopn_denied_dialog,
            container,
            false
        )
        trackClass()
        // A null, empty or "Default" mode follows the system night setting. Any other value except
        // "Dark" gets the light styling, so "Light" gives white button text, the pink image and a
        // red message. Only "Dark" forces the dark styling.
        if (LocalPreference.shared.mode.isNullOrEmpty() || LocalPreference.shared.mode == "Default")
        // It is important because when we have user selection night mode and user set his device mode night mode we automatically change the theme to night
        {
            if (requireContext().getSystemDefaultMode()) {
                binding?.btnDone?.setTextColor(requireContext().getColor(R.color.black))
                binding?.ivPermission?.setImageResource(R.drawable.ic_permissiondenieddark)
                binding?.tvMessae?.setTextColor(requireContext().getColor(R.color.white))

            } else {
                binding?.btnDone?.setTextColor(requireContext().getColor(R.color.white))
                binding?.ivPermission?.setImageResource(R.drawable.ic_pink_object)
                binding?.tvMessae?.setTextColor(requireContext().getColor(R.color.red))

            }

        } else if (LocalPreference.shared.mode != "Dark") {
            binding?.btnDone?.setTextColor(requireContext().getColor(R.color.white))
            binding?.ivPermission?.setImageResource(R.drawable.ic_pink_object)
            binding?.tvMessae?.setTextColor(requireContext().getColor(R.color.red))


        } else {
            binding?.btnDone?.setTextColor(requireContext().getColor(R.color.black))
            binding?.ivPermission?.setImageResource(R.drawable.ic_permissiondenieddark)
            binding?.tvMessae?.setTextColor(requireContext().getColor(R.color.white))

        }
        binding?.btnDone?.setOnClickListener {
            // The callback runs before dismiss(), and it is skipped silently when none was set.
            onClicksCallBack?.invoke("not_granted")
            dismiss()
        }


        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // This runs in onStart because the dialog window exists by then. On a display 1080 px
        // wide, the width becomes (1080 * 0.9).toInt() = 972 px, and the height wraps the content.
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
        // Logs a SELECT_ITEM event naming this dialog each time its view is created.
        requireContext().logEvent().logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_ID, 18)
            param(FirebaseAnalytics.Param.ITEM_NAME, "LocationDeniedPermissionDialog")
            param(
                FirebaseAnalytics.Param.CONTENT_TYPE,
                "DialogFragment"
            )
        }
    }


}
