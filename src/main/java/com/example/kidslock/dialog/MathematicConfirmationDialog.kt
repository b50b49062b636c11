/*
 * Shows a multiplication question and opens the Login screen only after it is answered correctly.
 * onCreateView inflates the binding, draws two numbers, shows the question and keeps their product
 * as a string. The keyboard's Done action checks the typed text against that string. A match
 * dismisses the dialog, starts Login and finishes mActivity if one was set, while a mismatch shows
 * a toast. onStart makes the window transparent and 90% of the screen width.
 */
package com.example.kidslock.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.kidslock.Base.logEvent
import com.example.kidslock.R
import com.example.kidslock.activities.Login
import com.example.kidslock.databinding.MathQuestionDialogBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class MathematicConfirmationDialog : DialogFragment() {
    companion object {
        /**
         * Puts the label under "TITLE" and isFor under "isFor" in the arguments bundle.
         */
        fun newInstance(
            tvLabel: String = "",
            isFor: String = "",
            onClicksCallBack: ((String) -> Unit)? = null
        ): MathematicConfirmationDialog {
            val args = Bundle()
            args.putString("TITLE", tvLabel)
            args.putString("isFor", isFor)
            val fragment = MathematicConfirmationDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Left null unless the caller assigns it; when null, a correct answer still starts Login but
     * finishes no activity.
     */
    var mActivity: AppCompatActivity? = null
    private var binding: MathQuestionDialogBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.math_question_dialog, container, false)

        // Both operands come from 1..10 inclusive, so answers run from 1 to 100, and a new pair is
        // drawn each time the view is created; for example, 3 and 7 show "3 x 7 = ?" and give ans
        // "21".
        val num1 = (1..10).random()
        val num2 = (1..10).random()

        binding?.tvQuestionMath?.text = "$num1 x $num2 = ?"
        val ans = (num1 * num2).toString()
        trackClass()
        binding?.etAns?.let { etAns ->
            etAns.setOnEditorActionListener { v, actionId, event ->
                val enteredAns = binding?.etAns?.text.toString()
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Plain string equality, so "21" matches but " 21" or "021" does not.
                    if (enteredAns == ans) {
                        dismiss()
                        startActivity(Intent(requireContext(), Login::class.java))
                        mActivity?.finish()
                    } else {
                        Toast.makeText(requireContext(), "Wrong Answer", Toast.LENGTH_LONG).show()
                    }
                }
                // Returning true consumes every editor action, not only Done.
                true
            }
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // For example, a display 1080 pixels wide gives a window 972 pixels wide.
        dialog?.window?.setLayout(
            (getScreenWidth(requireActivity()) * .9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun getScreenWidth(mActivity: Activity): Int {
        val size = Point()
        mActivity.windowManager.defaultDisplay.getSize(size)
        return size.x
    }

    private fun trackClass() {
        // Logs a SELECT_ITEM event with item id 20 each time the view is created.
        requireContext().logEvent().logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_ID, 20L)
            param(FirebaseAnalytics.Param.ITEM_NAME, "MathematicConfirmationDialog")
            param(
                FirebaseAnalytics.Param.CONTENT_TYPE, "DialogFragment"
            )
        }
    }
}
