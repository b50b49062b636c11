/*
 * Shows the signed-in parent's kid dashboard. A one-time read of the kid record under the current
 * user's parents entry supplies a name and a list of sites, which fill a three-column grid.
 * dashboardData is shared between that read and DashboardAdapter: the read appends to it and the
 * adapter redraws on notifyDataSetChanged. Tapping a cell swaps the dashboard for a WebView on
 * that site's url and shows the top bar, whose back icon swaps the views back.
 */
package com.example.kidslock.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.kidslock.R
import com.example.kidslock.adapter.DashboardAdapter
import com.example.kidslock.databinding.ActivityDashboardBinding
import com.example.kidslock.model.Kids
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class Dashboard : AppCompatActivity() {

     private var binding: ActivityDashboardBinding? = null
     private var dashboardAdapter: DashboardAdapter? = null
     private var dashboardData = ArrayList<SitesItemModel>()

     companion object {
           var contextMain: Dashboard? = null
     }

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
         setDashboard()
     }

     private fun setDashboard() {
         // Reads parents/<uid>/kids once. Firebase delivers the result later on the main thread,
         // after this method has assigned dashboardAdapter below.
         parents.child(auth.currentUser?.uid.toString()).child("kids")
             .addListenerForSingleValueEvent(object : ValueEventListener {
                 @SuppressLint("NotifyDataSetChanged")
                 override fun onDataChange(p0: DataSnapshot) {
                     val kids = p0.getValue(Kids::class.java)
                     // With no kid name, the heading is hidden instead of showing an empty label.
                     if (kids?.name.isNullOrEmpty()) {
                         binding?.tvDashbooard?.visibility = View.GONE
                     }
                     // A missing kid record leaves name null, which hides the heading above and
                     // clears kidName.
                     binding?.kidName?.text = kids?.name
                     // Sites are appended rather than replacing existing items. With no sites
                     // list, the grid keeps whatever it already held.
                     kids?.dashboardSitesListing?.let { dashboardData.addAll(it) }
                     dashboardAdapter?.notifyDataSetChanged()
                 }

                 override fun onCancelled(p0: DatabaseError) {
                     // A failed or denied read is only logged, so the grid stays empty.
                     Log.d("Error", p0.message)
                 }
             })

         // position indexes dashboardData, the list the adapter was built on, so it maps to the
         // tapped site. A null url throws at !!. The back listener is set anew on each tap and
         // only toggles the three views, leaving the WebView's page loaded.
         dashboardAdapter = DashboardAdapter(this, dashboardData, callBack = { position ->
             binding?.browserTopBar?.root?.visibility = View.VISIBLE
             binding?.dashboardView?.visibility = View.GONE
             binding?.webview?.visibility = View.VISIBLE
             binding?.webview?.loadUrl(dashboardData[position].url!!)
             binding?.browserTopBar?.ivBack?.setOnClickListener {
                 binding?.browserTopBar?.root?.visibility = View.GONE
                 binding?.dashboardView?.visibility = View.VISIBLE
                 binding?.webview?.visibility = View.GONE
             }
         })
         binding?.rvDashboard?.layoutManager = GridLayoutManager(this, 3)
         binding?.rvDashboard?.adapter = dashboardAdapter
     }
}
