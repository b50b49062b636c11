/*
 * Builds a settings screen for the signed-in parent's kid record. Three one-shot reads of the kids
 * node in the realtime database fill the name field, the daily-limit spinner, the usage progress
 * bar and the list of unavailable-time rows. Each read answers after onCreateView, so those
 * callbacks go through the nullable binding. Row edits come back through the adapter's callback
 * into finalTimeArray, and the unavalaibleTime getter folds them into the loaded list when the
 * whole node is written back on save. The saved theme preference, or else the system mode, picks
 * drawables and tints.
 */
package com.example.kidslock.activities.parentsMode.ui.gallery

import android.annotation.SuppressLint
import android.content.ContentValues.TAG
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.example.kidslock.R
import com.example.kidslock.Base.checkName
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Base.logEvent
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.activities.parentsMode.ParentsDashboard
import com.example.kidslock.adapter.parentsMode.Data
import com.example.kidslock.adapter.parentsMode.UnavalaibleTimeAdapter
import com.example.kidslock.databinding.FragmentGalleryBinding
import com.example.kidslock.kidsModeService.KidsModeService
import com.example.kidslock.model.Kids
import com.example.kidslock.model.UnavalaibleTimeItemModel
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * Holds the loaded kid record and the edited unavailable-time rows between the reads started in
 * onCreateView and the save click.
 */
class GalleryFragment : Fragment() {

    private var _binding: FragmentGalleryBinding? = null
    private lateinit var galleryViewModel: GalleryViewModel
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Built in setUnavalaibleTime; it shows unavalaibleTimeData, the same list the read callback
     * appends to.
     */
    private var unavalaibleTimeAdapter: UnavalaibleTimeAdapter?=null
    /**
     * Rows as read from the database; the save merges edits into this list by index instead of
     * building a new one.
     */
    private var unavalaibleTimeData= ArrayList<UnavalaibleTimeItemModel>()
    /**
     * Points at parents/<uid>/kids and is resolved once, when the fragment is constructed, from
     * the user signed in at that moment.
     */
    var kids: DatabaseReference = parents.child(auth.currentUser?.uid.toString()).child("kids")
    private var kidsObj: Kids?=null
    /**
     * Latest full set of rows reported by the adapter; it stays empty until the adapter's callback
     * runs, and then the save writes the rows exactly as loaded.
     */
    var finalTimeArray: ArrayList<Data>? = ArrayList<Data>()

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        galleryViewModel =
            ViewModelProvider(this).get(GalleryViewModel::class.java)

        _binding = FragmentGalleryBinding.inflate(inflater, container, false)

        // Views are set up before the theme block below, so that block can override the drawables
        // and tints it covers.
        trackClass()

        setSpanning()

        setSettingScreen()

        setUnavalaibleTime()

        // && binds tighter than ||, so this is dark when the preference is unset or "Default" and
        // the system is dark, or when the preference is "Dark". Example: preference "Light" with a
        // dark system gives false.
        val isDarkMode= (LocalPreference.shared.mode.isNullOrEmpty()||LocalPreference.shared.mode=="Default")&& getSystemDefaultMode(requireContext())||LocalPreference.shared.mode=="Dark"

        if (!isDarkMode){
            // progressBar is nullable in the binding, so that view is missing from at least one
            // layout variant, and the safe call skips it there.
            binding.progressBar?.progressDrawable= resources.getDrawable(R.drawable.progress_indicator)
            // Context.getColor needs API 23, so older devices keep the default radio tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.radioPirates.highlightColor = requireContext().getColor(R.color.bgBlue)
                binding.radioPirates.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bgBlue))
                binding.radioPirates.highlightColor = requireContext().getColor(R.color.bgBlue)
            }

            binding.locked.setImageResource(R.drawable.ic_locked)
            binding.lockNow.setImageResource(R.drawable.ic_lock_now)

        }else{
            binding.progressBar?.progressDrawable= resources.getDrawable(R.drawable.progress_indicator_dark)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.radioPirates.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.yellow))
                binding.radioPirates.highlightColor = requireContext().getColor(R.color.yellow)
            }
            binding.locked.setImageResource(R.drawable.ic_lockeddark)
            binding.lockNow.setImageResource(R.drawable.ic_lock_nowdark)

        }

        // Starts KidsModeService directly from this screen; nothing is saved first.
        binding.lockNow.setOnClickListener{
            val intent= Intent(requireContext(), KidsModeService::class.java)
            requireContext().startService(intent)
        }

        // setValue replaces the whole kids node, so the node is read first and the fields this
        // screen does not edit (time left, sites, active flag, weekly activity, daily history) are
        // written back unchanged. If the node does not exist, nothing is saved. The edits are taken
        // at the tap, as the view may be gone by the time the read returns.
        binding.btnSave.setOnClickListener{
            // On a failed check the field shows an error and nothing is read or written.
            if (nameValidation()){
                val name = binding.settingName.text.toString()
                val dailyLimit = setDailyLimit()
                kids.addListenerForSingleValueEvent(object: ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (dataSnapshot.exists()) {
                            val kidsObject: Kids? = dataSnapshot.getValue(Kids::class.java)
                            Log.d("active", kidsObject.toString())
                            kids.setValue(Kids(name,dailyLimit, kidsObject?.dailyTimeLeft,unavalaibleTime,  kidsObject?.dashboardSitesListing,kidsObject?.active, kidsObject?.weeklyActivity,kidsObject?.activityDailyHistory)).addOnSuccessListener {
                                // The write can finish after the user has left; without this check
                                // requireContext() would throw on a detached fragment.
                                if (!isAdded) return@addOnSuccessListener
                                Toast.makeText(requireContext(), "Data saved", Toast.LENGTH_SHORT).show()
                                startActivity(Intent(requireContext(), ParentsDashboard::class.java))
                            }
                                .addOnFailureListener {
                                    Toast.makeText(requireContext(), "Something went wrong, please try again later", Toast.LENGTH_SHORT).show()
                                }
                        }
                    }
                    override fun onCancelled( error: DatabaseError) {
                        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
                    }

                })            }
        }

        return binding.root
    }

    private fun setSettingScreen() {
        // ArrayAdapter reports each item's position as its id, which is what setDailyLimit relies
        // on when it maps selectedItemId to milliseconds.
        val adapter=ArrayAdapter.createFromResource(requireContext(),R.array.spinner_array,android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter=adapter
        binding.spinner.onItemSelectedListener=object: AdapterView.OnItemSelectedListener{
            // The spinner's first child is the view shown in the closed spinner, so its text stays
            // black whatever the theme.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                (parent.getChildAt(0) as? TextView)?.setTextColor(requireContext().getColor(R.color.black))
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        // The callback runs after onCreateView returns, and the view may be destroyed by then, so
        // every view access below goes through _binding?.
        kids.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    kidsObj= dataSnapshot.getValue(Kids::class.java)
                    _binding?.settingName?.setText(kidsObj?.name)
                    // The stored limit must match one of the five spinner values exactly (30 min,
                    // 1, 2, 3 or 4 hours in milliseconds). Any other value selects the first entry
                    // but labels the bar "0 h", so saving untouched would store 30 minutes.
                    if (kidsObj?.dailyTimeLimit==1800000L){
                        _binding?.spinner?.setSelection(0)
                        _binding?.progressbarEndTime?.text = "30"
                        _binding?.progressbarEndTimeText?.text = "m"

                    }
                    else if (kidsObj?.dailyTimeLimit==3600000L){
                        _binding?.spinner?.setSelection(1)
                        _binding?.progressbarEndTime?.text = "1"
                        _binding?.progressbarEndTimeText?.text = "h"
                    }
                    else if (kidsObj?.dailyTimeLimit==7200000L){
                        _binding?.spinner?.setSelection(2)
                        _binding?.progressbarEndTime?.text = "2"
                        _binding?.progressbarEndTimeText?.text = "h"
                    }
                    else if (kidsObj?.dailyTimeLimit==10800000L){
                        _binding?.spinner?.setSelection(3)
                        _binding?.progressbarEndTime?.text = "3"
                        _binding?.progressbarEndTimeText?.text = "h"
                    }
                    else if (kidsObj?.dailyTimeLimit==14400000L){
                        _binding?.spinner?.setSelection(4)
                        _binding?.progressbarEndTime?.text = "4"
                        _binding?.progressbarEndTimeText?.text = "h"
                    }
                    else{
                        _binding?.spinner?.setSelection(0)
                        _binding?.progressbarEndTime?.text = "0"
                        _binding?.progressbarEndTimeText?.text = "h"
                    }
                    // Used time is limit minus time left, and both fields must be present. Under
                    // an hour it shows whole minutes: 1800000 − 600000 = 1200000 ms gives "20 m".
                    // From an hour up it shows hours to one decimal: 5400000 ms gives "1.5 h".
                    if (kidsObj?.dailyTimeLimit!! - kidsObj?.dailyTimeLeft!! < 3600000L){
                        _binding?.progressbarStartTime?.text = "${(kidsObj?.dailyTimeLimit!! - kidsObj?.dailyTimeLeft!!) / 1000 / 60}"
                        _binding?.progressbarStartTimeText?.text = "m"
                    }
                    else{
                        _binding?.progressbarStartTime?.text = "%.1f".format(((kidsObj?.dailyTimeLimit!! - kidsObj?.dailyTimeLeft!!) / 1000.0 / 60.0 / 60.0))
                        _binding?.progressbarStartTimeText?.text = "h"
                    }

                    val dailyTimeLimitDouble = kidsObj?.dailyTimeLimit?.toDouble() ?: 0.0
                    val dailyTimeLeftDouble = kidsObj?.dailyTimeLeft?.toDouble() ?: 0.0
                    // Share of the limit already used. Example: limit 3600000 and 900000 left
                    // gives 75. A limit of 0 gives NaN, which toInt turns into 0.
                    val percentage = ((dailyTimeLimitDouble - dailyTimeLeftDouble) / dailyTimeLimitDouble) * 100
                    _binding?.progressBar?.progress = percentage.toInt()
                }
            }
            override fun onCancelled( error: DatabaseError) {
                Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Turns textLink into styled text. The base color follows the same dark-mode test used in
     * onCreateView, and characters 143 to 153 become a tappable, yellow link to ParentsDashboard.
     */
    private fun setSpanning() {
        val text= _binding?.textLink?.text
        val ss= SpannableString(text)
        val span: ClickableSpan =object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(requireContext(), ParentsDashboard::class.java))
            }
        }
        // Black text on the light theme and white on the dark one, over the first 144 characters;
        // the text must be at least that long or setSpan throws.
        if (!((LocalPreference.shared.mode.isNullOrEmpty()||LocalPreference.shared.mode=="Default")&& getSystemDefaultMode(requireContext())||LocalPreference.shared.mode=="Dark")){
            val fcsBlack= ForegroundColorSpan(Color.BLACK)
            ss.setSpan(fcsBlack,0,144, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            val fcsWhite= ForegroundColorSpan(Color.WHITE)
            ss.setSpan(fcsWhite,0,144, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ss.setSpan(span,143,153, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val fcsYellow= ForegroundColorSpan(requireContext().getColor(R.color.yellow))
            ss.setSpan(fcsYellow,143,153, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        _binding?.textLink?.movementMethod = LinkMovementMethod.getInstance()
        _binding?.textLink?.text = ss
    }

    private fun nameValidation(): Boolean {
        // checkName decides validity; the error text claims a three-character minimum.
        return if (checkName(binding.settingName.text.toString())){
            true
        } else{
            binding.settingName.error="Name must be atleast 3 characters long"
            false
        }
    }

    /**
     * Inverse of the mapping in setSettingScreen: ids 0 to 4 become 30 min, 1, 2, 3 and 4 hours in
     * milliseconds. Any other id, such as the invalid id when nothing is selected, gives 0.
     */
    fun setDailyLimit(): Long{
        return if (binding.spinner.selectedItemId==0L){
            1800000L
        }else if (binding.spinner.selectedItemId==1L){
            3600000L
        }else if (binding.spinner.selectedItemId==2L){
            7200000L
        }else if (binding.spinner.selectedItemId==3L){
            10800000L
        }else if (binding.spinner.selectedItemId==4L){
            14400000L
        }else{
            0L
        }
    }

    /**
     * Copies each edited row's time and active flag onto the loaded row at the index in its
     * position field, then returns the loaded list. Example: an entry with position 2 overwrites
     * element 2 and leaves the rest as read.
     */
    private val unavalaibleTime: ArrayList<UnavalaibleTimeItemModel>
        get() {
            for (i in finalTimeArray!!) {
                unavalaibleTimeData[i.position!!].time = i.time
                unavalaibleTimeData[i.position!!].isActive = i.active
            }
            return unavalaibleTimeData
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUnavalaibleTime() {

        // Cleared so that a recreated view does not append a second copy of the days.
        unavalaibleTimeData.clear()
        // Every child of unavalaibleTime becomes one row, in database order. The adapter assigned
        // further down is in place before this callback runs, because the read only answers after
        // onCreateView has finished.
        kids.child("unavalaibleTime").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    for (postSnapshot in dataSnapshot.children) {
                        val unavT = postSnapshot.getValue(UnavalaibleTimeItemModel::class.java)!!
                        unavalaibleTimeData.add(unavT)
                        unavalaibleTimeAdapter?.notifyDataSetChanged()
                    }

                } else {
                    // A missing node leaves the list empty, and the save then writes an empty
                    // list.
                    Log.d(TAG, "No sites added yet")
                }
            }

            // Every error code shows the database message as a toast.
            override fun onCancelled(databaseError: DatabaseError) {
                Toast.makeText(requireContext(), databaseError.message, Toast.LENGTH_SHORT).show()
                if (databaseError.code == DatabaseError.DISCONNECTED ||databaseError.code == DatabaseError.NETWORK_ERROR ) {
                    Toast.makeText(requireContext(), databaseError.message, Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(requireContext(), databaseError.message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        // The callback hands over the adapter's whole current row list; clearing before addAll
        // keeps only the latest set.
        unavalaibleTimeAdapter = UnavalaibleTimeAdapter(requireContext(), unavalaibleTimeData) {
            finalTimeArray?.clear()
            finalTimeArray?.addAll(it)
            for (i in finalTimeArray!!) {
                Log.d("final time array", i.time.toString() + "   " + i.active)
            }
        }
        // A one-column grid gives a single vertical list of days.
        binding.unavalaibleTimeList.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.unavalaibleTimeList.adapter = unavalaibleTimeAdapter
        unavalaibleTimeAdapter?.notifyDataSetChanged()

    }

    /**
     * Logs a select-item analytics event naming this screen as a fragment, once for each view
     * creation.
     */
    private fun trackClass() {
        val mFirebaseAnalytics = logEvent(requireContext())
        val bundle = ParametersBuilder()
        bundle.param(FirebaseAnalytics.Param.ITEM_ID, 12L)
        bundle.param(FirebaseAnalytics.Param.ITEM_NAME, "Setting")
        bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "fragment")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM,bundle.bundle)
    }

}
