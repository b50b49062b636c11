/*
 * Shows an introduction screen from its generated binding and, each time the view is created, logs
 * a Firebase tutorial-begin event with item ID 1 and this class name. The binding is kept in a
 * nullable field and read back with a non-null assertion right after it is set.
 */
package com.example.kidslock.activities.introduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.kidslock.Base.logEvent
import com.example.kidslock.databinding.FragmentKidsSaveBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class KidsSaveFragment : Fragment() {

    private var binding: FragmentKidsSaveBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with no parent, so the root's own layout attributes are dropped and the
        // container's defaults apply.
        binding = FragmentKidsSaveBinding.inflate(inflater)

        trackClass()
        return binding!!.root
    }

    private fun trackClass(){
        logEvent(requireContext()).logEvent(
            FirebaseAnalytics.Event.TUTORIAL_BEGIN
        ){
            param(FirebaseAnalytics.Param.ITEM_ID,1L)
            param(FirebaseAnalytics.Param.ITEM_NAME,"KidsSaveFragment")
            param(FirebaseAnalytics.Param.CONTENT_TYPE,"fragment")
        }
    }

}
