/*
 * Runs a full-screen overlay that lets a child open only the sites on a dashboard grid, and
 * enforces a daily time limit with countdown timers. onCreate attaches the overlay, which loads
 * the site list from the parent's Firebase record (or six built-in defaults) and wires the exit
 * challenge, then reads the kid record to start the session timer. Picking a site shows a WebView
 * held to that site's domain and starts a per-visit timer; pressing back adds that visit's time to
 * the activityDailyHistory list. A correct multiplication answer saves the remaining time and
 * today's usage before stopping, and onDestroy cancels the timers and removes the overlay.
 */
package com.example.kidslock.kidsModeService

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.adapter.DashboardAdapter
import com.example.kidslock.model.ActivityDailyHistory
import com.example.kidslock.model.Kids
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

/**
 * Can be started or bound; binding returns MyBinder, and the companion exposes the live instance
 * to code that neither binds nor starts it.
 */
class KidsModeService : Service() {
    private var mBrowserWindowManager: WindowManager? = null
    private var mWindowManager: WindowManager? = null
    private var mFloatingWidgetView: View? = null
    private var mBrowserFloatingWidgetView: View? = null
    /**
     * Built in setDashboardItems after the site query is sent. Firebase delivers the query's
     * callbacks later on the main thread, so by then this adapter exists and their
     * notifyDataSetChanged calls reach it.
     */
    private var dashboardAdapter: DashboardAdapter? = null
    private var rvDashboardItems: RecyclerView? = null
    private var ivClose: AppCompatImageView? = null
    private var etAnswer: AppCompatEditText? = null
    private var inflater: LayoutInflater? = null
    /**
     * Local binder whose getService returns this instance, so a bound client in the same process
     * can call the service directly.
     */
    private val binder: IBinder = MyBinder(this)
    /**
     * Backing list for the dashboard grid, shared with the adapter. setDashboardItems clears and
     * refills it, and the click callback indexes into it by the clicked position.
     */
    var dashboardData: ArrayList<SitesItemModel> = arrayListOf()
    /**
     * Kid record read once at session start; its dailyTimeLeft is where the session timer starts
     * counting down.
     */
    var kids: Kids? = null
    /**
     * Kid record read again each time a site is opened; its dailyTimeLeft is where that visit's
     * timer starts.
     */
    var visitKids: Kids? = null
    private var params: WindowManager.LayoutParams? = null
    private var browserParams: WindowManager.LayoutParams? = null
    /**
     * Set when the exit dialog is shown; while it is true, showMathematicDialog returns without
     * building a second dialog.
     */
    var isAlreadyShowing = false
    /**
     * Milliseconds used in this whole session: the starting dailyTimeLeft minus the time still
     * left. Null until the first tick, and written to weeklyActivity on exit.
     */
    var usage: Long? = null
    var visitUsage: Long? = null
    var tvDashboard: TextView? = null
    var kidName: TextView? = null
    /**
     * Milliseconds still left on the session timer at its last tick; saved as dailyTimeLeft on
     * exit so the next session resumes from here. Null until the first tick.
     */
    var millis: Long? = null
    private var visitTimer: CountDownTimer? = null
    private var sessionTimer: CountDownTimer? = null
    private var mathDialog: Dialog? = null
    /**
     * Display size, filled by getWindowManagerDefaultDisplay.
     */
    private val szWindow = Point()
    /**
     * Path parents/<uid>/kids, built when the service object is constructed, so it uses whichever
     * user is signed in at that moment; with no user, the segment becomes the text "null".
     */
    var kid: DatabaseReference = parents.child(auth.currentUser?.uid.toString()).child("kids")
    /**
     * Stored as numbered children "0", "1", ...; the back handler in setDashboardItems updates
     * these entries by index or appends a new one.
     */
    var activityDailyHistory: DatabaseReference = kid.child("activityDailyHistory")

    /**
     * Static handle set in onCreate and cleared in onDestroy. It lets other components check for
     * or reach the running service without binding.
     */
    companion object {
        private var instance: KidsModeService? = null
        fun isInstanceCreated(): Boolean {
            return instance != null
        }

        fun instanceItem(): KidsModeService? {
            return instance
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * The overlay is attached before setServiceTimeLimit, so kidName and tvDashboard already exist
     * when the kid record arrives and its callback writes to them.
     */
    override fun onCreate() {
        super.onCreate()
        trackClass()
        instance = this
        mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater?.let { it ->
            addFloatingWidgetView(it)
        }
        setServiceTimeLimit()
    }

    /**
     * Reads the kid record once and starts the session timer from its dailyTimeLeft, ticking every
     * second. Example: 1800000 ms stored; after five minutes millis is about 1500000 and usage
     * about 300000. If the record is missing or no user is signed in, no timer starts and the
     * dashboard label is hidden.
     */
    private fun setServiceTimeLimit() {
        kid.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists() && auth.currentUser != null) {
                    kids = snapshot.getValue(Kids::class.java)
                    // The record must carry dailyTimeLeft; the !! throws if it is null.
                    val timer = object : CountDownTimer(kids!!.dailyTimeLeft!!, 1000) {
                        override fun onTick(p0: Long) {
                            millis = p0
                            usage = kids!!.dailyTimeLeft!! - millis!!
                        }

                        // When the time is used up, the kid is marked inactive. stopKidsMode runs
                        // whether that write succeeds or fails, so the overlay closes either way.
                        override fun onFinish() {
                            parents.child(auth.currentUser?.uid.toString())
                                .child("kids")
                                .child("active")
                                .setValue(false)
                                .addOnSuccessListener {
                                    Toast.makeText(
                                        baseContext,
                                        "Sorry, your Daily Time Limit is over",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    stopKidsMode()
                                }
                                .addOnFailureListener {
                                    Toast.makeText(
                                        baseContext,
                                        "Something went wrong.",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    stopKidsMode()
                                }
                        }
                    }
                    // Kept in a field so onDestroy can cancel it; otherwise it would keep ticking
                    // and could call stopKidsMode on a service that has already stopped.
                    sessionTimer = timer
                    timer.start()
                    // Hides the dashboard label when the record has no name; kidName still
                    // receives the empty or null name.
                    if (kids?.name.isNullOrEmpty()) {
                        tvDashboard?.visibility = View.GONE
                    }
                    kidName?.text = kids?.name
                } else {
                    tvDashboard?.visibility = View.GONE
                }
            }

            override fun onCancelled(p0: DatabaseError) {
                Log.d("Error", p0.message)
            }
        })
    }

    /**
     * Clears the list first, so a second call does not duplicate entries. It then asks Firebase
     * for dashboardSitesListing and, separately, builds the adapter and puts it on the grid right
     * away. The grid fills once the query answers.
     */
    private fun setDashboardItems(rvDashboardItems: RecyclerView?) {
        dashboardData.clear()
        parents.child(auth.currentUser?.uid.toString()).child("kids").child("dashboardSitesListing")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onDataChange(p0: DataSnapshot) {
                    // Each child of dashboardSitesListing becomes one tile, in the order Firebase
                    // returns them.
                    if (p0.exists() && auth.currentUser != null) {
                        for (sitesListing in p0.children) {
                            val item =
                                sitesListing.getValue(SitesItemModel::class.java)
                            dashboardData.add(item!!)
                            dashboardAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // With no stored listing, or no signed-in user, the grid falls back to
                        // these six fixed sites.
                        dashboardData.clear()
                        dashboardData.add(
                            SitesItemModel(
                                "https://www.youtubekids.com/",
                                "Youtube",
                                "YouTube Kids is an American video app and website for kids developed by YouTube, a subsidiary of Google.",
                                R.drawable.youtubelogooo
                            )
                        )
                        dashboardData.add(
                            SitesItemModel(
                                "https://www.funology.com/",
                                "Funology",
                                "Funology is the ultimate parenting toolbox! We offer ideas you can use to inspire and entertain your kids offline. Simply put, we offer the cure to boredom!.",
                                R.drawable.funologylogo
                            )
                        )
                        dashboardData.add(
                            SitesItemModel(
                                "https://www.kickstarter.com/",
                                "Kickstarter",
                                "Kickstarter maintains a global crowdfunding platform focused on creativity. The company's stated mission is to \"help bring creative projects to life\".",
                                R.drawable.kickstarterlogooo
                            )
                        )
                        dashboardData.add(
                            SitesItemModel(
                                "https://kids.nationalgeographic.com/",
                                "National Geographic",
                                "Find amazing facts about animals, science, history and geography, along with fun competitions, games and more. Visit National Geographic Kids today!",
                                R.drawable.natgeokidslogo
                            )
                        )
                        dashboardData.add(
                            SitesItemModel(
                                "https://www.wbkidsgo.com/",
                                "WB Kids GO",
                                "Kids' WB was an American children's programming service and brand of The WB Television Network.",
                                R.drawable.wblogoo
                            )
                        )
                        dashboardData.add(
                            SitesItemModel(
                                "https://www.disneynow.com/",
                                "Disney Channel",
                                "DisneyNow is a TV Everywhere app for Disney Channel, Disney Junior, and Disney XD.",
                                R.drawable.disneylogooo
                            )
                        )
                        dashboardAdapter?.notifyDataSetChanged()
                    }
                }

                // A failed read leaves the grid empty, because no fallback list is added on this
                // path.
                override fun onCancelled(p0: DatabaseError) {
                    Toast.makeText(applicationContext, p0.message, Toast.LENGTH_SHORT)
                        .show()
                    if (p0.code == DatabaseError.DISCONNECTED || p0.code == DatabaseError.NETWORK_ERROR) {
                        Toast.makeText(applicationContext, p0.message, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(applicationContext, p0.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            })

        // The callback receives the clicked tile's position. The size check ignores a position
        // that is no longer in dashboardData, for example after the list has been cleared.
        dashboardAdapter =
            DashboardAdapter(this, dashboardData, callBack = { position ->
                if (position < dashboardData.size) {
                    // Records the selection in Firebase Analytics with the site's name and content
                    // type "webview".
                    logEvent(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                        param(
                            FirebaseAnalytics.Param.ITEM_ID,
                            21L
                        )
                        param(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            dashboardData[position].name.toString()
                        )
                        param(
                            FirebaseAnalytics.Param.CONTENT_TYPE,
                            "webview"
                        )
                    }
                    // The browser widgets live in the same overlay view as the grid, so opening a
                    // site only toggles their visibility.
                    val webview =
                        mFloatingWidgetView?.findViewById<WebView>(R.id.webview)
                    val dashboard =
                        mFloatingWidgetView?.findViewById<RelativeLayout>(R.id.dashboardView)
                    val browserBar =
                        mFloatingWidgetView?.findViewById<View>(R.id.browser_top_bar)
                    val ivBack =
                        mFloatingWidgetView?.findViewById<ImageView>(R.id.ivBack)
                    browserBar?.visibility = View.VISIBLE
                    dashboard?.visibility = View.GONE
                    webview?.visibility = View.VISIBLE
                    // The tile must have a URL; the !! throws on null.
                    webview?.loadUrl(dashboardData[position].url!!)
                    // Only navigation within the selected site's domain is allowed
                    webview?.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            url: String
                        ): Boolean {
                            // Returning false lets the WebView load the URL itself; returning true
                            // cancels the navigation, so the current page stays.
                            if (isWithinSiteDomain(dashboardData[position].url, url)) {

                                return false
                            } else {
                                Toast.makeText(
                                    baseContext,
                                    "Sorry, you cannot access this site",
                                    Toast.LENGTH_SHORT
                                ).show()

                                return true
                            }

                        }
                    }
                    // Starts this visit's timer. It is separate from the session timer, and its
                    // visitUsage is what the back handler records.
                    trackDailyActivityHistory()
                    // Back switches to the grid and clears the WebView's cache, history and
                    // content, so the next site opens with no leftover pages.
                    ivBack?.setOnClickListener {
                        browserBar?.visibility = View.GONE
                        dashboard?.visibility = View.VISIBLE
                        webview?.visibility = View.GONE
                        webview?.clearCache(true)
                        webview?.clearHistory()
                        webview?.clearView()
                        // visitUsage is the number of milliseconds elapsed on the timer started by
                        // trackDailyActivityHistory when this site was opened, null (none used)
                        // until that timer starts.
                        val activityDailyUsage = ActivityDailyHistory(
                            dashboardData[position].name,
                            visitUsage ?: 0L
                        )
                        if (auth.currentUser != null) {
                            // Reads the whole history list once, then updates the entry for this
                            // site or appends a new one.
                            activityDailyHistory.addListenerForSingleValueEvent(object :
                                ValueEventListener {
                                override fun onDataChange(snapshot: DataSnapshot) {
                                    if (snapshot.exists() && auth.currentUser != null) {
                                        // count records whether this site already has an entry. i
                                        // is the child's position and is used as its key, which
                                        // matches only while the keys are the consecutive numbers
                                        // this code writes.
                                        var count = 0
                                        var i = 0
                                        for (item in snapshot.children) {
                                            // A matching site name adds this session's visitUsage to
                                            // the stored usage instead of creating a second entry
                                            // for the same site.
                                            if (item.child("name").value == dashboardData[position].name) {
                                                count++
                                                activityDailyHistory.child(i.toString())
                                                    .child("usage")
                                                    .setValue(
                                                        item.child("usage").value.toString()
                                                            .toLong() + (visitUsage ?: 0L)
                                                    )
                                                    .addOnSuccessListener {
                                                        Log.d(
                                                            "Daily usage",
                                                            "added successfully"
                                                        )
                                                        dashboardAdapter?.notifyDataSetChanged()
                                                    }
                                                    .addOnFailureListener {
                                                        Log.d(
                                                            "Daily usage",
                                                            "failed to add"
                                                        )
                                                        Toast.makeText(
                                                            baseContext,
                                                            "Something went wrong.",
                                                            Toast.LENGTH_SHORT
                                                        )
                                                            .show()
                                                    }
                                            }
                                            i++
                                        }
                                        if (count == 0) {
                                            // No entry for this site: it is appended at key
                                            // childrenCount, so entries "0" to "2" are followed by
                                            // a new "3".
                                            activityDailyHistory.child(snapshot.childrenCount.toString())
                                                .setValue(activityDailyUsage)
                                                .addOnSuccessListener {
                                                    Log.d(
                                                        "Activity History",
                                                        "added successfully"
                                                    )
                                                    dashboardAdapter?.notifyDataSetChanged()
                                                }
                                                .addOnFailureListener {
                                                    Log.d("Activity History", "failed to add")
                                                    Toast.makeText(
                                                        baseContext,
                                                        "Something went wrong.",
                                                        Toast.LENGTH_SHORT
                                                    )
                                                        .show()
                                                }
                                        }
                                    } else {
                                        // An empty or missing history list starts at key "0".
                                        activityDailyHistory.child("0")
                                            .setValue(activityDailyUsage)
                                            .addOnSuccessListener {
                                                Log.d(
                                                    "Activity History",
                                                    "added successfully"
                                                )
                                                dashboardAdapter?.notifyDataSetChanged()
                                            }
                                            .addOnFailureListener {
                                                Log.d("Activity History", "failed to add")
                                                Toast.makeText(
                                                    baseContext,
                                                    "Something went wrong.",
                                                    Toast.LENGTH_SHORT
                                                )
                                                    .show()
                                            }
                                    }
                                }

                                override fun onCancelled(p0: DatabaseError) {
                                    Toast.makeText(baseContext, p0.message, Toast.LENGTH_SHORT)
                                        .show()
                                }

                            })
                        }
                    }

                }
                addBrowserFloatingWidgetView(inflater!!)
            })
        rvDashboardItems?.layoutManager = GridLayoutManager(this, 3)
        rvDashboardItems?.adapter = dashboardAdapter
    }

    private fun isWithinSiteDomain(siteUrl: String?, url: String): Boolean {
        val siteHost = Uri.parse(siteUrl ?: return false).host ?: return false
        val host = Uri.parse(url).host ?: return false
        val labels = siteHost.split(".")
        val domain = if (labels.size > 2) labels.takeLast(2).joinToString(".") else siteHost
        // The leading dot in the suffix check stops notyoutubekids.com from matching
        // youtubekids.com. Both checks ignore case.
        return host.equals(domain, true) || host.endsWith(".$domain", true)
    }

    private fun trackDailyActivityHistory() {
        // Only this visit's timer may write visitUsage: the previous visit's one stops, and until
        // this visit's data arrives no time has been used.
        visitTimer?.cancel()
        visitUsage = null
        // Reads the kid record fresh, so this visit's timer starts from the dailyTimeLeft stored
        // now, not from the value read at session start.
        kid.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists() && auth.currentUser != null) {
                    visitKids =
                        snapshot.getValue(Kids::class.java)
                    // Counts down from the stored remaining time in one-second ticks. visitUsage is
                    // that starting value minus the time still left. For example, 600000 ms stored
                    // and 540000 ms left gives 60000 ms used.
                    val timer = object : CountDownTimer(visitKids!!.dailyTimeLeft!!, 1000) {
                        override fun onTick(p0: Long) {
                            visitUsage = visitKids!!.dailyTimeLeft!! - p0
                        }

                        // Reaching zero here ends Kids Mode in the same way as the session timer:
                        // the kid is marked inactive, then the service stops, whether or not the
                        // write succeeds.
                        override fun onFinish() {
                            parents.child(
                                auth.currentUser?.uid.toString()
                            )
                                .child("kids")
                                .child("active")
                                .setValue(false)
                                .addOnSuccessListener {
                                    Toast.makeText(
                                        baseContext,
                                        "Sorry, your Daily Time Limit is over",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    stopKidsMode()
                                }
                                .addOnFailureListener {
                                    Toast.makeText(
                                        baseContext,
                                        "Something went wrong.",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    stopKidsMode()
                                }
                        }
                    }
                    visitTimer = timer
                    timer.start()
                }
            }

            override fun onCancelled(p0: DatabaseError) {
                Toast.makeText(baseContext, p0.message, Toast.LENGTH_SHORT)
                    .show()
            }

        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * START_NOT_STICKY: if the system kills the service, it is not recreated unless a new start
     * request arrives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    /**
     * Writes the current display size into szWindow.
     */
    private fun getWindowManagerDefaultDisplay() {
        mWindowManager?.let { it ->
            it.defaultDisplay?.getSize(szWindow)
        }
    }


    /**
     * Inflates the dashboard layout and attaches it as a full-screen overlay window. It then finds
     * the widgets, loads the sites, applies the colour theme and wires taps on the overlay and the
     * close icon.
     */
    private fun addFloatingWidgetView(inflater: LayoutInflater) {
        mFloatingWidgetView =
            inflater.inflate(R.layout.activity_dashboard, null) as RelativeLayout
        kidName = mFloatingWidgetView?.findViewById(R.id.kidName)

        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE. Both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Flags 0 leave the window focusable and touchable, so it takes input instead of the
            // apps beneath it.
            params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.TYPE_APPLICATION_OVERLAY,
                0,
                PixelFormat.TRANSPARENT
            )
        } else {
            params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.TYPE_PHONE,
                0,
                PixelFormat.TRANSPARENT
            )
        }

        // Anchored at the top centre, 100 px down from the top edge.
        params?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params?.x = 0
        params?.y = 100

        mWindowManager?.addView(mFloatingWidgetView, params)

        rvDashboardItems = mFloatingWidgetView?.findViewById(R.id.rvDashboard)
        ivClose = mFloatingWidgetView?.findViewById(R.id.ic_iv_close)
        val mainContent = mFloatingWidgetView?.findViewById<RelativeLayout>(R.id.rlDashboard)
        val logoDashboard = mFloatingWidgetView?.findViewById<AppCompatImageView>(R.id.logoDashboard)
        tvDashboard = mFloatingWidgetView?.findViewById(R.id.tvDashbooard)
        // Runs after rvDashboardItems is found, because setDashboardItems sets that view's layout
        // manager and adapter.
        setDashboardItems(rvDashboardItems)

        // "Light" and "Dark" force a theme. An empty or "Default" mode follows
        // getSystemDefaultMode, where true gets the dark styling. The colour calls need API 23, so
        // on older devices only the logo may change.
        if (LocalPreference.shared.mode == "Light") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mainContent?.setBackgroundColor(getColor(R.color.white))
                tvDashboard?.setTextColor(getColor(R.color.textColor))
                kidName?.setTextColor(getColor(R.color.textColor))
            }
            logoDashboard?.setImageResource(R.drawable.ic_main_logo)
        } else if (LocalPreference.shared.mode == "Dark") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvDashboard?.setTextColor(getColor(R.color.white))
                kidName?.setTextColor(getColor(R.color.white))
                mainContent?.background = getDrawable(R.drawable.darkbg)
                logoDashboard?.setImageResource(R.drawable.ic_icon_main_dark)
            }
        } else if ((LocalPreference.shared.mode.isNullOrEmpty() || LocalPreference.shared.mode == "Default") && getSystemDefaultMode(
                this
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvDashboard?.setTextColor(getColor(R.color.white))
                kidName?.setTextColor(getColor(R.color.white))
                mainContent?.background = getDrawable(R.drawable.darkbg)
                logoDashboard?.setImageResource(R.drawable.ic_icon_main_dark)
            }
        } else if ((LocalPreference.shared.mode.isNullOrEmpty() || LocalPreference.shared.mode == "Default") && !getSystemDefaultMode(
                this
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mainContent?.setBackgroundColor(getColor(R.color.white))
                tvDashboard?.setTextColor(getColor(R.color.textColor))
                kidName?.setTextColor(getColor(R.color.textColor))
            }
            logoDashboard?.setImageResource(R.drawable.ic_main_logo)
        }
        // Tapping anywhere on the overlay calls enableKeyboard.
        mFloatingWidgetView?.setOnClickListener {

            enableKeyboard()
        }
        // The close icon does not stop Kids Mode directly; it opens the multiplication challenge.
        ivClose?.setOnClickListener {
           showMathematicDialog()
        }
    }


    private fun disableKeyboard() {
        if (params?.flags != 0) {
            params?.flags = LayoutParams.FLAG_NOT_FOCUSABLE
        }
    }

    private fun enableKeyboard() {
        if (params?.flags != 0) {
            params?.flags = LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        }
    }

    /**
     * Builds the exit challenge as an overlay dialog, because a Service has no activity window to
     * attach one to. Back and outside taps cannot dismiss it. Only a correct answer, confirmed
     * with the Done key, saves the state and stops the service.
     */
    private fun showMathematicDialog() {
        if (isAlreadyShowing) {
            return
        }
        val dialog = Dialog(this, R.style.AppTheme_MaterialDialogTheme)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setContentView(R.layout.math_question_dialog)
        // nextInt excludes its upper bound, so both factors are 1 to 9 and the product is 1 to 81.
        val num1 = Random.nextInt(1, 10)
        val num2 = Random.nextInt(1, 10)
        val question = dialog.findViewById<AppCompatTextView>(R.id.tvQuestionMath)
        val answer = dialog.findViewById<AppCompatEditText>(R.id.etAns)
        val tvLabel = dialog.findViewById<AppCompatTextView>(R.id.tvLabelMath)
        val content = dialog.findViewById<RelativeLayout>(R.id.contentMath)
        // Only "Light" and "Dark" restyle the dialog; any other mode keeps the layout's own
        // styling.
        if (LocalPreference.shared.mode == "Light") {
            content.background =
                getDrawable(R.drawable.bg_math)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                content
                    .background.setTint(
                        getColor(R.color.white)
                    )
                tvLabel.setTextColor(getColor(R.color.textColor))
                question.setTextColor(getColor(R.color.textColor))
                answer.setTextColor(getColor(R.color.textColor))
                answer.background = getDrawable(R.drawable.bg_border)
            }
        } else if (LocalPreference.shared.mode == "Dark") {
            content.background =
                getDrawable(R.drawable.bg_math)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                content
                    .background.setTint(
                        getColor(R.color.bottom_bg)
                    )
                tvLabel.setTextColor(getColor(R.color.white))
                question.setTextColor(getColor(R.color.white))
                answer.setTextColor(getColor(R.color.white))
                answer.background = getDrawable(R.drawable.bg_border_dark)
            }
        }
        question.text = "$num1 x $num2"
        // Compared as exact text, so for 7 x 8 only "56" is accepted; " 56" or "056" counts as
        // wrong.
        val ans = (num1 * num2).toString()
        dialog.setOnCancelListener {
            enableKeyboard()
        }
        // Returning true consumes every editor action, so the keyboard stays open after a wrong
        // answer.
        answer.setOnEditorActionListener { _, p1, _ ->
            var enteredAns = answer.text.toString()

            if (p1 == EditorInfo.IME_ACTION_DONE) {
                if (enteredAns == ans) {
                    dialog.dismiss()
                    // Saves before stopSelf. setValue takes millis and usage at the moment of the
                    // call, so stopping right after does not change what is written.
                    setDatabaseValues()
                    stopSelf()
                } else {
                    Toast.makeText(this, "Wrong Answer", Toast.LENGTH_LONG).show()
                }
            }
            true
        }
        dialog.setCancelable(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        } else {
            dialog.window?.setType(WindowManager.LayoutParams.TYPE_PHONE)
        }
        // Marks the dialog as showing and stores it, so onDestroy can dismiss it when the service
        // stops.
        isAlreadyShowing = true
        mathDialog = dialog
        dialog.setOnDismissListener {}
        dialog.show()
    }

    /**
     * When a user is signed in, writes three values: active=false, dailyTimeLeft set to the last
     * remaining time, and today's weekly usage. Example: a session that started at 1800000 ms and
     * ended after ten minutes writes about 1200000 as dailyTimeLeft and 600000 as usage.
     */
    private fun setDatabaseValues() {
        if (auth.currentUser != null) {
            parents.child(auth.currentUser?.uid.toString())
                .child("kids").child("active").setValue(false)
                .addOnSuccessListener {
                    Log.d("Active status", "false successfully")

                }
                .addOnFailureListener {
                    Log.d("Active status", "false failed")
                    Toast.makeText(baseContext, "Something went wrong.", Toast.LENGTH_SHORT)
                        .show()
                }
            parents.child(auth.currentUser?.uid.toString())
                .child("kids")
                .child("dailyTimeLeft")
                .setValue(millis)
                .addOnSuccessListener {
                    Log.d("kid active success", "kid is active success")
                }
                .addOnFailureListener {
                    Toast.makeText(baseContext, "Something went wrong.", Toast.LENGTH_SHORT)
                        .show()
                    Log.d("kid active failed", "kid is active failed")
                }

            weeklyActivityGraph()
        }
    }


    /**
     * Maps today to a key from "0" for Sunday through "6" for Saturday; on a Wednesday it writes
     * to weeklyActivity/3. Locale.ENGLISH keeps the abbreviations as "Mon", "Tue" and so on
     * whatever the device language.
     */
    private fun weeklyActivityGraph() {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("EE", Locale.ENGLISH)
        when (format.format(calendar.time.time)) {
            "Mon" -> setWeeklyActivity("1")
            "Tue" -> setWeeklyActivity("2")
            "Wed" -> setWeeklyActivity("3")
            "Thu" -> setWeeklyActivity("4")
            "Fri" -> setWeeklyActivity("5")
            "Sat" -> setWeeklyActivity("6")
            "Sun" -> setWeeklyActivity("0")
            else -> {
                Log.d("Error", "Invalid Input")
            }
        }
    }

    /**
     * Replaces the day's dailyUsage with this session's usage rather than adding to the stored
     * value.
     */
    fun setWeeklyActivity(day:String){
        parents.child(auth.currentUser?.uid.toString())
            .child("kids")
            .child("weeklyActivity")
            .child(day)
            .child("dailyUsage")
            .setValue(usage)
            .addOnSuccessListener {
                Log.d("Weekly activity", "added successfully")
            }
            .addOnFailureListener {
                Toast.makeText(baseContext, "Something went wrong.", Toast.LENGTH_SHORT)
                    .show()
                Log.d("Weekly activity", " failed")
            }
    }

    private fun addBrowserFloatingWidgetView(inflater: LayoutInflater) {
    }

    /**
     * The overlay view, the math dialog and the timers must be released here, or they outlive
     * the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cleared first, so isInstanceCreated reports false once the service is going away.
        instance = null
        sessionTimer?.cancel()
        visitTimer?.cancel()
        mathDialog?.dismiss()

        // Removes the overlay only when it was created; otherwise the window would stay on screen
        // after the service ends.
        mFloatingWidgetView?.apply {
            mWindowManager?.removeView(this)
        }
    }

    /**
     * Stops the service; cleanup happens in onDestroy.
     */
    internal fun stopKidsMode() {
        stopSelf()
    }

    /**
     * Logs one analytics event each time the service is created, with a fixed item ID, the class
     * name and content type "service".
     */
    private fun trackClass() {
        logEvent(this).logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {

            param(
                FirebaseAnalytics.Param.ITEM_ID,
                11L
            )
            param(
                FirebaseAnalytics.Param.ITEM_NAME,
                "KidsModeService"
            )
            param(
                FirebaseAnalytics.Param.CONTENT_TYPE,
                "service"
            )

        }
    }

    /**
     * Reports touches to a listener: true on ACTION_DOWN, false on ACTION_OUTSIDE. The system
     * sends ACTION_OUTSIDE only to windows that set FLAG_WATCH_OUTSIDE_TOUCH. Both the intercept
     * and touch paths report, so a single down that no child consumes reaches the listener twice.
     */
    class WindowContentLayout : ConstraintLayout {
        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )

        /**
         * Null until setListener is called, and no touches are reported before then.
         */
        private var listener: ((Boolean) -> Unit)? = null
        fun setListener(listener: ((Boolean) -> Unit)) {
            this.listener = listener
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                listener?.invoke(true)
            }
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                listener?.invoke(false)
            }
            // Returns the parent's result, so normal touch dispatch is unchanged.
            return super.onTouchEvent(event)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                listener?.invoke(true)
            }
            if (ev.action == MotionEvent.ACTION_OUTSIDE) {
                listener?.invoke(false)
            }
            return super.onInterceptTouchEvent(ev)
        }
    }
    /**
     * Works only for clients in the same process, because getService returns the service object
     * itself rather than crossing a process boundary.
     */
    class MyBinder(val servc: KidsModeService) : Binder() {
        fun getService(): KidsModeService {
            return servc
        }

    }
    /**
     * Returns this service instance, the same object MyBinder hands to bound clients.
     */
    fun getSelf(): KidsModeService {
        return  this@KidsModeService
    }
}
