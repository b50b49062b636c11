package com.example.kidslock.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.kidslock.R
import com.example.kidslock.adapter.DashboardAdapter
import com.example.kidslock.databinding.ActivityDashboardBinding
import com.example.kidslock.model.SitesItemModel

/**
 * Inflates activity_dashboard with data binding, then runs setDashboard.
 */
class Dashboard : AppCompatActivity() {

     private var binding: ActivityDashboardBinding? = null
     private var dashboardAdapter: DashboardAdapter? = null
     private var dashboardData = ArrayList<SitesItemModel>()

     companion object {
           var contextMain: Dashboard? = null
     }

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         // Must come before setDashboard so that binding is set when the rows are filled.
         binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
         setDashboard()
     }

     private fun setDashboard() {
     }
}
