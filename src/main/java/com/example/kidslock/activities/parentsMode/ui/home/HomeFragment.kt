/*
 * Builds the parent-mode home screen for the kid record stored under parents/<uid>/kids in
 * Firebase Realtime Database. onCreateView inflates the binding and logs an analytics event. It
 * then starts three one-shot reads: the weekly usage line chart, the daily activity history list,
 * and the kid's name, active state and time used. Last, it loads a banner ad. Each read fills the
 * view from its own callback, in whatever order Firebase delivers them after onCreateView returns.
 * The binding exists only between onCreateView and onDestroyView, so late callbacks either write
 * through _binding?. or return early, and the error handlers return when the fragment is no longer
 * added.
 */
package com.example.kidslock.activities.parentsMode.ui.home

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.adapter.parentsMode.ActivityHistoryAdapter
import com.example.kidslock.databinding.FragmentHomeBinding
import com.example.kidslock.model.ActivityDailyHistory
import com.example.kidslock.model.Kids
import com.example.kidslock.model.WeeklyActivity
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Fetched data lives in fields that outlive the view. The chart and history loaders clear their
 * lists before each read, so a recreated view does not append to old data.
 */
class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentHomeBinding? = null
    /**
     * Points at parents/<uid>/kids and is fixed when the fragment is constructed. If no user is
     * signed in at that moment, uid is null and toString() turns the path segment into the text
     * "null".
     */
    var kid: DatabaseReference = parents.child(auth.currentUser?.uid.toString()).child("kids")
    /**
     * Holds the last Kids object mapped by setStaticScreen, and stays null until that read
     * succeeds.
     */
    private var kids: Kids? = null
    /**
     * The history callback appends to this list, and the same list object is handed to
     * activityHistoryAdapter.
     */
    private var activityHistoryData = ArrayList<ActivityDailyHistory>()
    private var activityHistoryAdapter: ActivityHistoryAdapter? = null
    /**
     * Chart points in plotting order, at x index 0 to 6, rebuilt by setTotalLineChart.
     */
    val values = java.util.ArrayList<Entry>()

    /**
     * Holds the WeeklyActivity children in snapshot order, and the chart reads this list by
     * position 0 to 6.
     */
    private var weeklyActivityData = ArrayList<WeeklyActivity>()


    // This property is only valid between onCreateView and
    // onDestroyView.

    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // The binding must be assigned before the calls below, because setActivityHistory reads
        // binding at once, and binding throws when _binding is null.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        trackClass()
        setTotalLineChart()
        setActivityHistory()
        setStaticScreen()
        // Requests a banner for the googleAd view. The listener only logs a failed or successful
        // load under the ContentValues tag, and its other callbacks do nothing.
        val adRequest = AdManagerAdRequest.Builder().build()
        binding.googleAd.loadAd(adRequest)
        _binding?.googleAd?.adListener = object : AdListener() {
            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("ContentValues", adError.message)
            }

            override fun onAdOpened() {
            }

            override fun onAdLoaded() {
                Log.d("ContentValues", "Ad was loaded.")
            }
        }
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Firebase callbacks that arrive later see null here and skip
        // their UI work.
        _binding = null
    }

    /**
     * Reads the kids node once and shows the kid's name, active indicator and time used. Each
     * write goes through _binding?., so it does nothing once the view is destroyed.
     */
    fun setStaticScreen() {

        kid.addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Maps the whole node to Kids. The weeklyActivity and activityDailyHistory
                    // children read elsewhere sit under this same node.
                    kids = dataSnapshot.getValue(Kids::class.java)
                    // An empty or missing name falls back to the label Kid.
                    if (kids?.name.isNullOrEmpty()) {
                        _binding?.kidName?.text = "Kid"
                    } else {
                        _binding?.kidName?.text = kids?.name
                    }

                    if (kids?.active == true) {
                        _binding?.indicator?.setImageResource(R.drawable.green_indicator)
                        _binding?.activeStatus?.text = "now active"
                    } else {
                        _binding?.activeStatus?.text = "is not active"
                        _binding?.indicator?.setImageResource(R.drawable.grey_indicator)
                    }

                    // Under one hour the active time is shown in minutes, otherwise in hours
                    if (kids?.dailyTimeLimit!! - kids?.dailyTimeLeft!! < 3600000) {
                        _binding?.ActiveTime?.text =
                                ((kids?.dailyTimeLimit!! - kids?.dailyTimeLeft!!) / 1000 / 60).toString()
                        _binding?.ActiveMinute?.text = "m"
                    } else {
                        _binding?.ActiveTime?.text = String.format(
                                "%.1f", (kids?.dailyTimeLimit!! - kids?.dailyTimeLeft!!) / 1000.0 / 60 / 60
                        )
                        _binding?.ActiveMinute?.text = "h"
                    }


                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // context is null once the fragment is detached, so the toast is skipped then.
                if (!isAdded) return
                Toast.makeText(context, databaseError.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Rebuilds the seven-point usage chart from the weeklyActivity child. The point order is
     * arranged so that today's entry lands last.
     */
    private fun setTotalLineChart() {
        // Cleared so that a recreated view does not chart the week a second time.
        weeklyActivityData.clear()
        values.clear()
        kid.child("weeklyActivity").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The view may be gone by the time the read returns.
                if (_binding == null) return
                if (dataSnapshot.exists()) {
                    for (data in dataSnapshot.children) {
                        // A child that does not map to WeeklyActivity makes !! throw.
                        weeklyActivityData.add(data.getValue(WeeklyActivity::class.java)!!)
                    }

                    val calendar = Calendar.getInstance()
                    // Today's short English weekday name, for example Mon, is compared with each
                    // entry's day field.
                    val dayFormat = SimpleDateFormat("EE", Locale.ENGLISH)
                    val today = dayFormat.format(calendar.time.time)
                    var labels = ArrayList<String>()
                    // Order the week so that today is the last point of the chart
                    for (i in 0..6) {
                        if (weeklyActivityData[i].day == today) {
                            // Positions 0 to i-1 take entries i-1 down to 0, stepping back from
                            // the entry just before today's.
                            var j = i - 1
                            if (j >= 0) {
                                for (q in 0..(i - 1)) {
                                    values.add(
                                            Entry(
                                                    weeklyActivityData[j].dailyUsage!!.toFloat(),
                                                    q
                                            )
                                    )
                                    labels.add(weeklyActivityData[j].day!!)
                                    j--
                                }
                            }
                            if (i + 1 <= 6) {
                                // Positions i to 5 take entries 6 down to i+1. For example, with i
                                // = 2 the x order is entries 1, 0, 6, 5, 4, 3, and then entry 2 as
                                // Today at position 6.
                                var q = i
                                for (j in 6 downTo i + 1) {
                                    values.add(
                                            Entry(
                                                    weeklyActivityData[j].dailyUsage!!.toFloat(), q
                                            )
                                    )
                                    labels.add(weeklyActivityData[j].day!!)
                                    q++
                                }
                            }
                            // The matching entry is placed at x index 6 with the label Today. Each
                            // label is added next to its entry, so label k names the point at x k.
                            values.add(Entry(weeklyActivityData[i].dailyUsage!!.toFloat(), 6))
                            labels.add("Today")
                        }
                    }
                    // Where a property is set twice below, the later call is the one in force.
                    // setDrawValues ends false, and the line color comes from the theme branch,
                    // not from the SDK M check.
                    val dataSet = LineDataSet(values, "Cells")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        dataSet.color = context!!.getColor(R.color.white)
                    }
                    val xAxis: XAxis? = binding.getTheGraph?.xAxis

                    // && binds tighter than ||. The white palette is used when mode is Dark, or
                    // when mode is unset or Default and getSystemDefaultMode returns true. Every
                    // other case uses the orange palette.
                    if((LocalPreference.shared.mode.isNullOrEmpty() || LocalPreference.shared.mode=="Default") && getSystemDefaultMode(requireContext())||LocalPreference.shared.mode == "Dark"){
                        xAxis?.textColor = resources.getColor(R.color.white)
                        dataSet.setCircleColorHole(Color.parseColor("#2F334B"))
                        dataSet.setCircleColor(resources.getColor(R.color.white))
                        dataSet.setFillColor(resources.getColor(R.color.black))
                        dataSet.setColor(resources.getColor(R.color.white))
                    }else {
                        xAxis?.textColor = resources.getColor(R.color.orangeDark)
                        dataSet.setCircleColorHole(resources.getColor(R.color.white))
                        dataSet.setCircleColor(resources.getColor(R.color.orangeDark))
                        dataSet.setFillColor(resources.getColor(R.color.orangeLight))
                        dataSet.setColor(resources.getColor(R.color.orangeDark))
                    }

                    dataSet.fillAlpha = 40
                    dataSet.setDrawValues(true)
                    dataSet.calcMinMax(1, 1000)
                    dataSet.highLightColor = resources.getColor(R.color.white)
                    dataSet.setDrawCircles(true)
                    dataSet.setDrawCubic(true)
                    dataSet.setDrawCircleHole(true)
                    dataSet.cubicIntensity = 0.2f
                    dataSet.setDrawFilled(true)

                    dataSet.setDrawValues(false)
                    dataSet.lineWidth = 2.8f
                    dataSet.circleRadius = 9f

                    dataSet.highLightColor = resources.getColor(R.color.white)

                    // The label list is passed with the dataset, in the same order as the entries
                    // built in the loop.
                    val data = LineData(labels, dataSet)
                    data.setValueTextColor(R.color.white)

                    // set data
                    binding.getTheGraph?.data = data
                    binding.getTheGraph?.animateY(2000)
                    binding.getTheGraph?.setPinchZoom(false)
                    xAxis?.setDrawGridLines(false)
                    binding.getTheGraph?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
                    binding.getTheGraph?.setExtraOffsets(
                            10F, 0F, 10F, 10F
                    )
                    binding.getTheGraph?.legend?.isEnabled = false
                    binding.getTheGraph?.axisLeft?.setDrawGridLines(false)
                    binding.getTheGraph?.xAxis?.setDrawGridLines(false)
                    binding.getTheGraph?.xAxis?.setDrawAxisLine(false)



                    binding.getTheGraph?.axisRight?.isEnabled = false

                    binding.getTheGraph?.legend?.isEnabled = false
                    binding.getTheGraph?.setDescription("")
                    binding.getTheGraph?.minimumHeight = 0
                    binding.getTheGraph.axisLeft.setDrawGridLines(true)
                    binding.getTheGraph.axisRight.setDrawGridLines(true)

                    binding.getTheGraph?.invalidate();
                    binding.getTheGraph?.axisLeft?.isEnabled = false
                    binding.getTheGraph?.axisRight?.isEnabled = false
                    binding.getTheGraph?.axisLeft?.textColor = resources.getColor(R.color.white)
                    binding.getTheGraph?.axisLeft?.axisLineColor = resources.getColor(R.color.white)
                } else {
                    // When the weeklyActivity node is missing, the method only logs, and the chart
                    // is left without data.
                    Log.d("ContentValues", "No sites added yet")
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // Returns early when the fragment is detached, since context is null then.
                if (!isAdded) return
                Toast.makeText(context, databaseError.message, Toast.LENGTH_SHORT).show()
                when (databaseError.code) {
                    DatabaseError.NETWORK_ERROR -> {
                        Toast.makeText(context, databaseError.message, Toast.LENGTH_SHORT)
                                .show()
                    }

                    DatabaseError.DISCONNECTED -> {
                        Toast.makeText(context, databaseError.message, Toast.LENGTH_SHORT)
                                .show()
                    }

                    else -> {
                        Toast.makeText(context, databaseError.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * Starts a one-shot read of activityDailyHistory, then sets up the RecyclerView in the same
     * call. The adapter is given activityHistoryData itself, so entries the callback appends later
     * appear when notifyDataSetChanged runs.
     */
    private fun setActivityHistory() {
        activityHistoryData.clear()
        // This is the same path as kid.child("activityDailyHistory"), built again from the current
        // user at call time.
        parents.child(auth.currentUser?.uid.toString()).child("kids").child("activityDailyHistory")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {

                    if (dataSnapshot.exists()) {
                        for (data in dataSnapshot.children) {
                            // A child that fails to map makes !! throw. The adapter is notified
                            // after each append, and ?. skips the call while the adapter is
                            // unassigned.
                            activityHistoryData.add(data.getValue(ActivityDailyHistory::class.java)!!)
                            activityHistoryAdapter?.notifyDataSetChanged()
                        }

                    } else {
                        Log.d("ContentValues", "No sites added yet")
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // requireContext throws when the fragment is detached, so this guard must come
                    // first.
                    if (!isAdded) return
                    Toast.makeText(requireContext(), databaseError.message, Toast.LENGTH_SHORT)
                        .show()
                    when (databaseError.code) {
                        DatabaseError.NETWORK_ERROR -> {
                            Toast.makeText(
                                requireContext(),
                                databaseError.message, Toast.LENGTH_SHORT
                            ).show()
                        }
                        DatabaseError.DISCONNECTED -> {
                            Toast.makeText(
                                requireContext(),
                                databaseError.message, Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            Toast.makeText(
                                requireContext(),
                                databaseError.message, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })

        activityHistoryAdapter = ActivityHistoryAdapter(requireContext(), activityHistoryData)
        // A GridLayoutManager with span count 1 lays the history items out in a single column.
        binding.activityHistory?.layoutManager =
                GridLayoutManager(requireContext(), 1)
        binding.activityHistory?.adapter = activityHistoryAdapter

        activityHistoryAdapter?.notifyDataSetChanged()
    }


    /**
     * Logs a SELECT_ITEM analytics event each time the view is created, with a fixed item id, the
     * item name Static and the content type fragment. The FirebaseAnalytics instance comes from
     * the Base logEvent helper.
     */
    private fun trackClass() {
        val analytics = logEvent(requireContext())
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_ID, 13)
            param(FirebaseAnalytics.Param.ITEM_NAME, "Static")
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "fragment")
        }
    }
}
