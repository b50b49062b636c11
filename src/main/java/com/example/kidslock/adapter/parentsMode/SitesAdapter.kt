/*
 * Shows a searchable list of sites, each with name, description, a Firebase Storage icon, and Add
 * and Remove buttons tied to the parent's dashboardSitesListing node in Realtime Database. Every
 * bind reads that node once to decide which button is enabled. Add appends the row's site, and
 * Remove rewrites the node without it. Both then rebind all rows so the buttons reflect the new
 * state. The filter swaps the displayed list, which starts as the very same list object as mData.
 */
package com.example.kidslock.adapter.parentsMode

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.kidslock.R
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import java.util.Locale

class SitesAdapter(var mContext: Context, var mData: ArrayList<SitesItemModel>) :
    RecyclerView.Adapter<SitesItemVH>(),Filterable {

    /**
     * The list actually displayed: item count, binding and the button handlers all index into it,
     * never into mData.
     */
    var sitesFilterList = ArrayList<SitesItemModel>()
    var buttonList = ArrayList<SitesItemModel>()
    init {
        // Until the first filter result replaces it, this shares the reference with mData, so
        // removeAt also shrinks mData.
        sitesFilterList = mData
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SitesItemVH {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.sites_item, parent, false)
        return SitesItemVH(view)
        }

    override fun onBindViewHolder(holder: SitesItemVH, position: Int) {
        // Resolves to parents/<uid>/kids/dashboardSitesListing; with no signed-in user the uid
        // segment becomes the text "null".
        val dashboardSitesListing =
            parents.child(auth.currentUser?.uid.toString())
                .child("kids")
                .child("dashboardSitesListing")
        val model = sitesFilterList[position]

        // The snapshot is read on every bind, so button state follows the database rather than any
        // local flag.
        dashboardSitesListing.addListenerForSingleValueEvent(object :ValueEventListener{
            @SuppressLint("ResourceAsColor")
            override fun onDataChange(snapshot: DataSnapshot) {
                var count = 0
                val arrayList = ArrayList<SitesItemModel>()
                for (items in snapshot.children){
                    arrayList.add(items.getValue(SitesItemModel::class.java)!!)
                }
                for (items in arrayList){
                    if (model.name == items.name){
                        count++
                    }
                }
                // The match is by name. If the node holds Google and YouTube and this row is
                // YouTube, count is 1, so Add is disabled and Remove enabled.
                if (count==0){
                    holder.binding?.btnRemove?.isEnabled = false
                    holder.binding?.btnAdd?.isEnabled = true
                    holder.binding?.btnRemove?.backgroundTintList =
                        ColorStateList.valueOf(mContext.getColor(R.color.lightGray))
                    holder.binding?.btnAdd?.backgroundTintList =
                        ColorStateList.valueOf(mContext.getColor(R.color.yellow))
                }else{
                    holder.binding?.btnAdd?.isEnabled = false
                    holder.binding?.btnRemove?.isEnabled = true
                    holder.binding?.btnRemove?.backgroundTintList =
                        ColorStateList.valueOf(mContext.getColor(R.color.yellow))
                    holder.binding?.btnAdd?.backgroundTintList =
                        ColorStateList.valueOf(mContext.getColor(R.color.lightGray))
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Toast.makeText(mContext, error.message, Toast.LENGTH_SHORT).show()
            }

        })

        holder.binding?.btnAdd?.setOnClickListener {
            // The position used below is the one captured when this row was bound, not re-read at
            // click time.
            dashboardSitesListing.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // The new child's key is the current child count. With keys 0 and 1 present,
                    // the site is written under 2, which keeps keys list-like as long as they stay
                    // contiguous.
                    dashboardSitesListing.child(snapshot.childrenCount.toString()).setValue(sitesFilterList[position])
                    // Rebinding every row re-runs the read above, so the clicked row's buttons
                    // flip.
                    notifyDataSetChanged()
                }

                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(mContext, error.message, Toast.LENGTH_SHORT).show()
                }

            })
        }
        holder.binding?.btnRemove?.setOnClickListener {
            val arrayListSites = ArrayList<SitesItemModel>()
            dashboardSitesListing.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        for (items in snapshot.children){
                            arrayListSites.add(items.getValue(SitesItemModel::class.java)!!)
                        }
                        // Drops every stored entry with this row's name, so duplicates added
                        // earlier go too.
                        val listOfItem = arrayListSites.filterTo(ArrayList()) {
                            it.name != sitesFilterList[position].name
                        }
                        // Writing a list stores it under keys 0 to n-1. Removing the middle of
                        // three entries leaves keys 0 and 1, so the next Add's count-based key 2
                        // does not overwrite anything.
                        dashboardSitesListing.setValue(listOfItem)
                        buttonList = listOfItem
                        notifyDataSetChanged()
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(mContext, error.message, Toast.LENGTH_SHORT).show()
                }

            })
        }

        // Icons are stored per parent account as sitesIcons/<uid>/<name>.jpg; if the fetch fails,
        // the placeholder is shown, not the icon of the row's previous site.
        FirebaseStorage.getInstance().getReference("sitesIcons/"+
                auth.currentUser?.uid+
                "/"+
                sitesFilterList[position].name+
                ".jpg"
        )
            .downloadUrl
            .addOnSuccessListener { it ->
                Glide.with(mContext.applicationContext).load(it)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_website24)
                    .into(holder.binding?.siteImage!!)
            }
            .addOnFailureListener { holder.binding?.siteImage?.setImageResource(R.drawable.ic_website24) }
        holder.binding?.siteName?.text = sitesFilterList[position].name

        holder.binding?.siteDisc?.text = sitesFilterList[position].disc
    }
    /**
     * Changes only the displayed list; the database node is untouched.
     */
    fun removeAt(position: Int) {
        sitesFilterList.removeAt(position)
        notifyItemRemoved(position)
    }
    /**
     * Returns false for null or a destroyed activity; an Application or any other context counts
     * as available.
     */
    fun isAvailable(context: Context?):Boolean{
        if (context == null) return false
        if (context is Application) return true

        if (context is FragmentActivity){
            return !context.isDestroyed
        }
        if (context is Activity){
            return !context.isDestroyed
        }
        return true
    }
    override fun getItemCount(): Int {
        return sitesFilterList.size
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Case-insensitive substring match on name, always over the full mData: "you" keeps
             * "YouTube", and rows whose name is null never match.
             */
            override fun performFiltering(charSearch: CharSequence?): FilterResults? {
                // An empty query restores the full list from mData. This runs on a worker thread,
                // so the shown list is replaced only in publishResults.
                val filteredList = if (charSearch.toString().isEmpty()) {
                    mData
                } else {
                    val resultList = ArrayList<SitesItemModel>()

                    for (row in mData) {
                        if (row.name?.lowercase(Locale.ROOT)?.contains(charSearch.toString().lowercase(Locale.ROOT)) == true
                        ) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the displayed list reference; mData is only read here, never replaced.
                sitesFilterList = results?.values as ArrayList<SitesItemModel>
                notifyDataSetChanged()
            }
        }
    }
}
