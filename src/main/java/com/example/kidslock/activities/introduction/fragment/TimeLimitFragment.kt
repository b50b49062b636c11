/*
 * Shows an introduction screen from the fragment_time_limit layout and logs a Firebase select-item
 * event with item ID 3 whenever its view is created. onCreateView inflates the data binding into
 * the nullable field, fires the event and returns the binding's root.
 */
package com.example.kidslock.activities.introduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.example.kidslock.Base.logEvent
import com.example.kidslock.R
import com.example.kidslock.databinding.FragmentTimeLimitBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class TimeLimitFragment : Fragment() {
    private var binding: FragmentTimeLimitBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attach is false because the fragment manager adds the returned view itself; passing the
        // container keeps the root's layout parameters.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_limit, container, false)

        trackClass()
        return binding!!.root
    }

    private fun trackClass(){
        logEvent(requireContext()).logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM
        ){
            param(FirebaseAnalytics.Param.ITEM_ID,3L)
            param(FirebaseAnalytics.Param.ITEM_NAME,"TimeLimitFragment")
            param(FirebaseAnalytics.Param.CONTENT_TYPE,"fragment")
        }
    }

}
