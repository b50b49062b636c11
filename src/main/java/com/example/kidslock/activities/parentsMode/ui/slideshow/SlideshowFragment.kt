/*
 * Shows the signed-in parent's saved sites in a searchable list and lets a swipe delete a site,
 * with a short window to undo it. onCreateView inflates the binding, logs an analytics event and
 * calls setSitesList, which reads the sitesAppListing node once into sitesData and binds a
 * SitesAdapter with a swipe handler. The search box sends each text change to the adapter's
 * filter. A swipe drops the row on screen at once and shows a 5-second Undo snackbar. Six seconds
 * later, unless Undo was pressed, the parent's site list and the kids' dashboard list are
 * rewritten without entries of that name. sitesData and sitesAdapter are shared by the load,
 * search, swipe and undo paths, and binding is usable only between onCreateView and onDestroyView.
 */
package com.example.kidslock.activities.parentsMode.ui.slideshow

import android.annotation.SuppressLint
import android.content.ContentValues.TAG
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.kidslock.Base.logEvent
import com.example.kidslock.adapter.DashboardAdapter
import com.example.kidslock.adapter.parentsMode.SitesAdapter
import com.example.kidslock.databinding.FragmentSlideshowBinding
import com.example.kidslock.itemTouchHelper.SwipeToDeleteCallback
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

class SlideshowFragment : Fragment() {

    private lateinit var slideshowViewModel: SlideshowViewModel
    private var _binding: FragmentSlideshowBinding? = null
    /**
     * Backing list handed to the adapter; filled by the database read and emptied or replaced by
     * setSitesList and updatelist.
     */
    var sitesData: ArrayList<SitesItemModel> = ArrayList()
    var sitesAdapter: SitesAdapter? = null
    var dashboardAdapter: DashboardAdapter? = null

    /**
     * Built when the fragment is created from the current user's uid; with no signed-in user,
     * uid?.toString() gives the text "null", which then becomes the path key.
     */
    var sitesAppListing: DatabaseReference = parents.child(auth.currentUser?.uid.toString()).child("sitesAppListing")
    var dashboardAppListing: DatabaseReference =
        parents.child(auth.currentUser?.uid.toString()).child("kids").child("dashboardSitesListing")

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        slideshowViewModel =
            ViewModelProvider(this).get(SlideshowViewModel::class.java)

        _binding = FragmentSlideshowBinding.inflate(inflater, container, false)
        trackClass()
        setSitesList()
        binding.sitesList.setLayoutManager(LinearLayoutManager(binding.sitesList.context, LinearLayoutManager.VERTICAL, false));
        binding.searchBar.etSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filtering is left to the adapter's Filter; a null query is passed on as is, and
                // returning false lets the SearchView keep its default handling.
                sitesAdapter?.filter?.filter(newText)
                return false
            }
        })
        val root: View = binding.root


        return root
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updatelist(item: ArrayList<SitesItemModel>){
        sitesData.clear()
        sitesData.addAll(item)

        sitesAdapter?.notifyDataSetChanged()
    }
    fun setSitesList() {

        // Emptied first so that a repeat call does not append the stored sites a second time.
        sitesData.clear()
        // The one-time read finishes later on a callback, so the adapter below is created and
        // attached before any rows arrive.
        sitesAppListing.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {

                    for (dataSnapshot in snapshot.children) {
                        // Each child is mapped to SitesItemModel; a child that maps to null throws
                        // at the !! here.
                        sitesData.add(dataSnapshot.getValue(SitesItemModel::class.java)!!)
                        // The whole list is redrawn after each added child, so N stored sites
                        // cause N refreshes.
                        sitesAdapter?.notifyDataSetChanged()

                    }
                } else {
                    Log.d(TAG, "No sites added yet")
                }
            }

            override fun onCancelled(p0: DatabaseError) {
                // requireContext throws if the fragment is no longer attached when the read is
                // cancelled.
                Toast.makeText(requireContext(), p0.message, Toast.LENGTH_SHORT).show()

                if (p0.code == DatabaseError.DISCONNECTED || p0.code == DatabaseError.NETWORK_ERROR) {
                    Toast.makeText(requireContext(), p0.message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), p0.message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        // The adapter is built over the same sitesData list that the read callback fills.
        sitesAdapter = SitesAdapter(requireContext(), sitesData)
        binding.sitesList.layoutManager = GridLayoutManager(requireContext(), 1)
        val swipeToDeleteCallback = swipeToDeleteAndUndo()
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        binding.sitesList.layoutManager = LinearLayoutManager(requireContext())
        binding.sitesList.adapter = sitesAdapter
        // Attaching the helper enables the swipe gesture whose handling is defined in
        // swipeToDeleteAndUndo.
        itemTouchHelper.attachToRecyclerView(binding.sitesList)
        sitesAdapter?.notifyDataSetChanged()
    }

    private fun swipeToDeleteAndUndo(): SwipeToDeleteCallback {

        return object : SwipeToDeleteCallback(requireContext()) {
            @SuppressLint("ShowToast")
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                // Kept so that Undo can put the same item back. Taken from the list the adapter
                // shows, which the search may have narrowed.
                var siteData: SitesItemModel = sitesAdapter!!.sitesFilterList.get(viewHolder.adapterPosition)
                // Saved before the row is removed so that Undo can put it back at the same slot.
                val position = viewHolder.adapterPosition
                // Captured by both the delayed block and the Undo action; any nonzero value
                // cancels the database delete.
                var isUndo = 0;
                var siteName: String = ""
                // The adapter is asked to drop the row right away; stored data changes only in the
                // delayed block.
                sitesAdapter?.removeAt(viewHolder.adapterPosition)
                // Handler() binds to the calling thread's Looper, the main thread here, so the
                // delayed block runs on the UI thread.
                val handler = Handler()
                // The site is removed from the database only if the swipe was not undone in time
                handler.postDelayed({
                    if (isUndo == 0) {
                        val storedSites = ArrayList<SitesItemModel>()
                        val dashboardData = ArrayList<SitesItemModel>()
                        // Reads the parent's whole site list, then writes it back in full without
                        // the swiped site.
                        sitesAppListing.addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(snapshot: DataSnapshot) {
                                if (snapshot.exists()) {

                                    for (dataSnapshot in snapshot.children) {
                                        storedSites.add(dataSnapshot.getValue(SitesItemModel::class.java)!!)

                                    }

                                    // The swiped site is found by its name, as its on-screen
                                    // position need not match the stored order.
                                    siteName = siteData.name.toString()
                                    val remainingSites = ArrayList<SitesItemModel>()

                                    // Example: stored [A, B, C] with B swiped gives [A, C]; every
                                    // stored entry sharing B's name is dropped, not just one.
                                    for (site: SitesItemModel in storedSites) {

                                        if (site.name != siteData.name)
                                            remainingSites.add(site)
                                    }
                                    // setValue replaces the whole node; a list is stored as
                                    // children keyed 0, 1, 2 and so on, so the remaining sites are
                                    // renumbered.
                                    sitesAppListing.setValue(remainingSites).addOnSuccessListener {
                                        // sitesData still holds it only if the search had narrowed the list.
                                        sitesData.remove(siteData)
                                        sitesAdapter?.notifyDataSetChanged()
                                        Log.d(
                                            "Delete from sites screen",
                                            "deleted successfully"
                                        )
                                    }.addOnFailureListener {
                                        Toast.makeText(
                                            context,
                                            "Something went wrong.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        Log.d("Delete from sites screen", "deleted failed")
                                    }

                                }
                            }

                            override fun onCancelled(p0: DatabaseError) {
                                Toast.makeText(
                                    context, p0.message, Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        )
                        // Same read-filter-write pattern applied to the kids' dashboard list,
                        // matching entries by siteName.
                        dashboardAppListing.addListenerForSingleValueEvent(object :
                            ValueEventListener {
                            override fun onDataChange(snapshot: DataSnapshot) {
                                if (snapshot.exists()) {

                                    for (dataSnapshot in snapshot.children) {
                                        dashboardData.add(dataSnapshot.getValue(SitesItemModel::class.java)!!)

                                    }
                                    val remainingDashboardSites = ArrayList<SitesItemModel>()
                                    Log.d("siteData", storedSites.size.toString())

                                    for (dashboardSite: SitesItemModel in dashboardData) {

                                        if (dashboardSite.name != siteName)
                                            remainingDashboardSites.add(dashboardSite)
                                    }
                                    dashboardAppListing.setValue(remainingDashboardSites).addOnSuccessListener {
                                        dashboardAdapter?.notifyDataSetChanged()
                                        Log.d("Delete from dashboard", "deleted successfully")
                                    }.addOnFailureListener {
                                        Toast.makeText(
                                            context,
                                            "Something went wrong.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        Log.d("Delete from dashboard", "deleted failed")
                                    }

                                }
                            }

                            override fun onCancelled(p0: DatabaseError) {
                                Toast.makeText(
                                    context, p0.message, Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        )


                    }
                }, 6000)

                // Anchored to the list and labelled with the removed site's name.
                val snackbar = Snackbar.make(
                    binding.sitesList,
                    siteData.name.toString(),
                    Snackbar.LENGTH_LONG
                ).setAction("Undo") {
                    // Makes isUndo nonzero, so when the delayed block runs it skips both database
                    // writes.
                    isUndo++
                    sitesAdapter?.sitesFilterList?.add(position, siteData)
                    sitesAdapter?.notifyItemInserted(position)

                }

                // setDuration overrides LENGTH_LONG, so the snackbar stays for exactly 5000 ms.
                snackbar.setDuration(5000).show()

            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later use of binding throws.
        _binding = null
    }

    private fun trackClass() {
        // Sends an analytics select_item event with item_id 14, item_name "Sites" and content_type
        // "fragment", tagging visits to this screen.
        logEvent(requireContext()).logEvent("select_item") {
            param("item_id", 14L)
            param("item_name", "Sites")
            param("content_type", "fragment")
        }
    }
}
