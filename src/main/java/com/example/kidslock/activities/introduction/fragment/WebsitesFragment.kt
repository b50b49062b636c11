/*
 * Shows the introduction screen that logs a Firebase tutorial-complete event, with item ID 4, each
 * time its view is created. onCreateView inflates the binding into the nullable field, fires the
 * event and returns the root through a safe call.
 */
package com.example.kidslock.activities.introduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.kidslock.Base.logEvent
import com.example.kidslock.databinding.FragmentWebsitesBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class WebsitesFragment : Fragment() {

    private var binding: FragmentWebsitesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No parent is given, so the root's own layout attributes are dropped and the container's
        // defaults apply.
        binding = FragmentWebsitesBinding.inflate(inflater)

        trackClass()
        return binding?.root
    }

    private fun trackClass(){
        logEvent(requireContext()).logEvent(
            FirebaseAnalytics.Event.TUTORIAL_COMPLETE
        ){
            param(FirebaseAnalytics.Param.ITEM_ID,4L)
            param(FirebaseAnalytics.Param.ITEM_NAME,"WebsitesFragment")
            param(FirebaseAnalytics.Param.CONTENT_TYPE,"fragment")
        }
    }

}
