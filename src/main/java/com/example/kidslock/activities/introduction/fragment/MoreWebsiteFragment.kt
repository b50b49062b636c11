/*
 * Shows an introduction screen from the fragment_more_website layout and logs a Firebase
 * select-item event with item ID 2 each time its view is created. onCreateView inflates the data
 * binding, stores it in the nullable field, fires the event and returns the binding's root.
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
import com.example.kidslock.databinding.FragmentMoreWebsiteBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class MoreWebsiteFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    private var binding: FragmentMoreWebsiteBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Attach stays false because the fragment manager adds the returned view itself; the
        // container is passed only so the root keeps its layout parameters.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_website, container, false)
        trackClass()
        return binding!!.root
    }

    private fun trackClass(){
        logEvent(requireContext()).logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM
        ){
            param(FirebaseAnalytics.Param.ITEM_ID,2L)
            param(FirebaseAnalytics.Param.ITEM_NAME,"MoreWebsiteFragment")
            param(FirebaseAnalytics.Param.CONTENT_TYPE,"fragment")
        }
    }
}
