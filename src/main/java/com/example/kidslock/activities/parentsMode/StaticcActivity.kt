/*
 * Hosts the parent-mode screens (statistics, settings and the site list) in one drawer activity,
 * picking the fragment from the "fragment_name" intent extra. Drawer items open other activities
 * or a fresh copy of this activity with a different extra, so each section sits on the back stack
 * as its own instance. On the sites screen, the toolbar menu opens a dialog where the parent
 * enters a title, URL and description and may pick an icon. Adding a site validates the fields,
 * reads the stored list once, rejects duplicates, writes the whole list back, uploads the icon and
 * refreshes the shared SlideshowFragment. The fields title, icon and file_uri carry the dialog's
 * state between the dialog, the image-picker result and the upload.
 */
package com.example.kidslock.activities.parentsMode

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Patterns
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp

import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.activities.MainAllowPermission
import com.example.kidslock.activities.SelectThemeActivity
import com.example.kidslock.activities.parentsMode.ui.gallery.GalleryFragment
import com.example.kidslock.activities.parentsMode.ui.home.HomeFragment
import com.example.kidslock.activities.parentsMode.ui.slideshow.SlideshowFragment
import com.example.kidslock.adapter.parentsMode.SitesAdapter
import com.example.kidslock.databinding.ActivityStaticcBinding
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.utils.helper.auth
import com.example.kidslock.utils.helper.parents
import com.google.firebase.ktx.Firebase
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import java.io.IOException
import java.util.Locale

class StaticcActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStaticcBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set from the "fragment_name" extra in onCreate and compared case-sensitively against
     * "static", "settings" and "sites" to choose the fragment, the navigation button behaviour and
     * whether the menu is shown.
     */
    var fragmentName: String? = null
    /**
     * Kept as a field so the instance added by setFragment is the same one addSites later hands
     * the updated list to.
     */
    var slideshowFragment: SlideshowFragment =SlideshowFragment()
    var title: EditText? = null
    var icon: ImageView? = null
    var sitesAdapter: SitesAdapter? = null
    /**
     * Image chosen in the picker; null means the bundled website icon is uploaded instead, and it
     * is cleared again after each upload finishes.
     */
    var file_uri: Uri? = null
    /**
     * Built when the activity is constructed, so a user must already be signed in or the !! on
     * currentUser throws before onCreate runs.
     */
    var sitesAppListing: DatabaseReference = parents.child(auth.currentUser!!.uid).child("sitesAppListing")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staticc)
        val bundle = intent.extras
        // The extra is required: starting this activity without extras makes bundle!! throw.
        fragmentName = bundle!!.getString("fragment_name")
        setFragment()
        setSupportActionBar(binding.appBarStaticc.toolbar)
        binding.appBarStaticc.toolbar.setNavigationOnClickListener {
            // Only the statistics screen opens the drawer; the settings and sites screens treat
            // the button as back, which finishes this instance.
            if (fragmentName.equals("static", ignoreCase = false)) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            else{
                onBackPressed()
            }
        }
        val navView = binding.navView
        navView.itemIconTintList = null
        // Dark icons are used when the stored mode is "Dark", or when it is unset or "Default" and
        // the system is in dark mode; for example, a mode of "Light" always gets the light set.
        if(((LocalPreference.shared.mode.isNullOrEmpty() || LocalPreference.shared.mode=="Default") && getSystemDefaultMode(this)==true) || (LocalPreference.shared.mode=="Dark")) {
            navView.menu.findItem(R.id.parentsDashboard).icon = resources.getDrawable(R.drawable.dashboardicondark)
            navView.menu.findItem(R.id.signout).icon = resources.getDrawable(R.drawable.signoutdark)
            navView.menu.findItem(R.id.nav_gallery).icon = resources.getDrawable(R.drawable.ic_settinglogodark)
            navView.menu.findItem(R.id.nav_slideshow).icon = resources.getDrawable(R.drawable.ic_sitesnavlogodark)
            navView.menu.findItem(R.id.nav_themes).icon = resources.getDrawable(R.drawable.ic_themesnavlogodark)
            navView.menu.findItem(R.id.nav_home).icon = resources.getDrawable(R.drawable.ic_staticnavlogodarksvg)
        }
        else{
            navView.menu.findItem(R.id.signout).icon = resources.getDrawable(R.drawable.signoutnaviconlight)
            navView.menu.findItem(R.id.parentsDashboard).icon = resources.getDrawable(R.drawable.dashboardnaviconlight)
            navView.menu.findItem(R.id.nav_gallery).icon = resources.getDrawable(R.drawable.ic_settingnavlogo)
            navView.menu.findItem(R.id.nav_slideshow).icon = resources.getDrawable(R.drawable.ic_sitesnavlogo)
            navView.menu.findItem(R.id.nav_themes).icon = resources.getDrawable(R.drawable.ic_themesnavlogo)
            navView.menu.findItem(R.id.nav_home).icon = resources.getDrawable(R.drawable.ic_statisticnavlogo)
        }
        // Settings, sites and statistics start a new instance of this activity rather than
        // swapping fragments in place, so back returns to the previous section.
        navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.parentsDashboard -> {
                   startActivity(Intent(this,ParentsDashboard::class.java))
                }
                R.id.signout -> {
                    Firebase.auth.signOut()
                    // A new task, so that none of the signed-in screens stays below the main screen.
                    startActivity(Intent(this, MainAllowPermission::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }

                R.id.nav_themes -> {
                    startActivity(Intent(this, SelectThemeActivity::class.java))
                }
                R.id.nav_gallery -> {
                    val intent = Intent(this, StaticcActivity::class.java)
                    intent.putExtra("fragment_name", "settings")
                    startActivity(intent)
                }
                R.id.nav_slideshow -> {
                    val intent = Intent(this, StaticcActivity::class.java)
                    intent.putExtra("fragment_name", "sites")
                    startActivity(intent)
                }
                R.id.nav_home -> {
                    val intent = Intent(this, StaticcActivity::class.java)
                    intent.putExtra("fragment_name", "static")
                    startActivity(intent)
                }
            }
            // Returning false leaves the tapped item unhighlighted in the drawer.
            false
        }
    }

    /**
     * All three checks always run, so every invalid field gets its error message at once; the form
     * passes only when the counter reaches 3.
     */
    private fun validation(title: EditText?, url: EditText?, disc: EditText?): Boolean {
        var validateFields = 0
        if (checkName(title)) {
            validateFields++
        } else {
            title?.error = "Field cannot be empty"
        }
        if (checkUrl(url)) {
            validateFields++
        } else {
            url?.error = "Invalid URL"
        }
        if (disc?.text!!.isNotEmpty()) {
            validateFields++
        } else {
            disc?.error = "Field cannot be empty"
        }
        return validateFields == 3
    }

    private fun checkName(title: EditText?): Boolean =
        title?.text?.isNotEmpty()!!

    /**
     * Uses Android's WEB_URL pattern on the whole text, so "example.com" passes while "example
     * com" fails.
     */
    private fun checkUrl(url: EditText?) = Patterns.WEB_URL.matcher(url?.text).matches()
    private fun addSites(title: EditText?, url: EditText?, dialog: AlertDialog?, disc: EditText?) {
        if (validation(title, url, disc)) {
            val sitesData = ArrayList<SitesItemModel>()
            // Reads the stored list once instead of listening, so the duplicate check and the
            // write below use one snapshot of the list.
            sitesAppListing.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    for (sitesSnapshot in snapshot.children) {
                        // Each child is mapped to SitesItemModel; a child that deserialises to
                        // null makes the !! throw.
                        val model = sitesSnapshot.getValue(SitesItemModel::class.java)!!
                        sitesData.add(model)
                    }
                    var validData = 0
                    var validAddedUrl = 0
                    for (urls in sitesData) {
                        // URL and name are compared lowercased, so "Example.com" counts as a
                        // duplicate of a stored "example.com".
                        if (urls.url?.lowercase(Locale.getDefault()) == url?.text.toString()
                                .lowercase(Locale.getDefault())
                        ) {
                            validAddedUrl++
                        }
                        if (urls.name?.lowercase(Locale.getDefault()) == title?.text.toString()
                                .lowercase(Locale.getDefault())
                        ) {
                            validData++
                        }
                    }
                    // A duplicate URL takes priority: the toast is shown and the name check is not
                    // reported, even when the name also matches.
                    if (validAddedUrl > 0)
                        Toast.makeText(baseContext, "Site already added", Toast.LENGTH_SHORT)
                            .show()
                    else {
                        if (validData > 0) {
                            title?.error = "Duplicate name, please choose a different name."
                        } else {
                            // The constructor is called with URL, title and description in that
                            // order.
                            val model = SitesItemModel(
                                url?.text.toString(),
                                title?.text.toString(),
                                disc?.text.toString()
                            )
                            sitesData.add(model)
                            // setValue replaces the whole sitesAppListing node with the list, the
                            // old entries plus the new one, rather than appending a single child.
                            sitesAppListing.setValue(sitesData)
                            uploadImageToFirebase()
                            // Passes the new list straight to the fragment so it refreshes without
                            // reading the database again.
                            slideshowFragment.updatelist(sitesData)
                            // Keeps the back-arrow toolbar after the dialog closes.
                            setAppBar(false)
                            dialog?.dismiss()
                        }

                    }
                }

                // Shown when the read is rejected or cancelled; nothing is written and the dialog
                // stays open.
                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(this@StaticcActivity, error.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
        }
    }

    /**
     * Uses add rather than replace; any fragment_name other than the three shown adds no fragment
     * and leaves the toolbar as inflated.
     */
    private fun setFragment() {
        if (fragmentName.equals("static", ignoreCase = false)) {
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment_content_staticc, HomeFragment()).commit()
            setAppBar(true)
        }
        else if (fragmentName.equals("settings", ignoreCase = false)) {
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment_content_staticc, GalleryFragment()).commit()
            setAppBar(false)
        }
        else if (fragmentName.equals("sites", ignoreCase = false)) {
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment_content_staticc,slideshowFragment).commit()
            setAppBar(false)
        }
    }

    /**
     * The menu is inflated every time, but returning false hides it, so only the sites screen
     * shows the add-site action.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.staticc, menu)
        if (fragmentName.equals("sites", ignoreCase = false))
            return true
        else
            return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Opens the add-site dialog; title and icon are stored in fields so onActivityResult
            // and uploadImageToFirebase can reach the same views later.
            R.id.action_settings -> {
                val builder = AlertDialog.Builder(this)
                val view: View = layoutInflater.inflate(R.layout.add_sites_dialog, null)
                builder.setView(view)
                builder.create()
                // show creates and displays the dialog; the returned instance is the one addSites
                // dismisses after a successful save.
                val dialog = builder.show()
                val btnAdd = view.findViewById<Button>(R.id.btnAddSites)
                val uploadIcon = view.findViewById<Button>(R.id.uploadIcon)
                val disc = view.findViewById<EditText>(R.id.disc)
                title = view.findViewById<EditText>(R.id.siteName)
                val url = view.findViewById<EditText>(R.id.url)
                icon = view.findViewById<ImageView>(R.id.icon)
                // addSites uploads the icon only once the site has passed its checks and is saved.
                btnAdd?.setOnClickListener {
                    addSites(title, url, dialog, disc)
                }
                uploadIcon?.setOnClickListener {
                    selectImageFromGallery()
                }
                true
            }
            else -> true
        }
    }

    private fun selectImageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Request code 1 is the value onActivityResult checks to recognise this picker's result.
        startActivityForResult(
            Intent.createChooser(intent, "Please select..."),
            1
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks, other request codes and results without a URI are ignored, leaving
        // file_uri as it was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.data != null) {
            file_uri = data.data
            icon?.visibility = View.VISIBLE

            try {
                // An IOException while decoding is only printed; file_uri stays set, so the chosen
                // image is still uploaded even if no preview appears.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, file_uri)
                icon?.setImageBitmap(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun uploadImageToFirebase() {

        // Without a picked image the bundled website icon is uploaded instead
        if (file_uri == null) {
            file_uri =
                Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(R.drawable.website))
                    .appendPath(resources.getResourceTypeName(R.drawable.website))
                    .appendPath(resources.getResourceEntryName(R.drawable.website))
                    .build()
        }
        // The file name comes from the site title. For example, "News" goes to
        // sitesIcons/<uid>/News.jpg.
        var storageReference: StorageReference =
            FirebaseStorage.getInstance().reference.child("sitesIcons/${auth.currentUser?.uid}/" + title?.text + ".jpg")
        // Upload runs asynchronously after addSites has already dismissed the dialog, so later
        // updates to icon may land on a view that is no longer shown.
        storageReference.putFile(file_uri!!)
            .addOnSuccessListener { taskSnapshot ->
                taskSnapshot.storage.downloadUrl.addOnSuccessListener { uri ->
                    file_uri=null
                    // The download URL is passed to getBitmap through the content resolver; a
                    // failure is printed and the icon keeps its current image.
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        icon?.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            .addOnFailureListener { e ->
                System.out.print(e.message)
                // Cleared on failure as well as on success, so the next site starts again from the
                // default icon unless a new image is picked.
                file_uri=null
            }
    }

    /**
     * true gives the drawer icon, the centred "Static" label and 10 px padding; false gives the
     * back arrow and a "Back" label with default gravity.
     */
    internal fun setAppBar(type: Boolean) {
        if (type) {
            binding.appBarStaticc.toolbar.setNavigationIcon(R.drawable.ic_navbaricon)
            binding.appBarStaticc.navBarText.text = "Static"
            binding.appBarStaticc.navBarText.gravity = Gravity.CENTER
            binding.appBarStaticc.toolbar.setPadding(10, 10, 10, 10)
        } else {
            binding.appBarStaticc.toolbar.setNavigationIcon(R.drawable.ic_arrow)
            binding.appBarStaticc.navBarText.text = "Back"
            binding.appBarStaticc.navBarText.gravity = Gravity.NO_GRAVITY
        }
    }

    /**
     * Asks the navigation controller of the content host to go up, and falls back to the default
     * up handling when it cannot.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_staticc)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // Finishes only this instance, so back returns to whichever screen or earlier section
        // instance started it.
        finish()
    }
}
