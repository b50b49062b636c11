/*
 * Registers a parent account: it checks four form fields, creates a Firebase Auth user with the
 * email and password, and then writes the new user's records to the database under their uid.
 * After sign-up, updateUI stores the parent record, setDefaultValues writes default kids settings
 * and a sites list, and the bundled site icons are uploaded to Storage. The sitesData field is
 * filled by setDefaultValues and read by setSitesList and uploadSiteIconsToFirebase, so those two
 * must run after it is filled. Once sign-up succeeds, or whenever a user is already signed in at
 * onStart, the parent dashboard is opened.
 */
package com.example.kidslock.activities.parentsMode

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.ContentValues.TAG
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.kidslock.Base.checkEmail
import com.example.kidslock.Base.checkName
import com.example.kidslock.Base.checkPassword
import com.example.kidslock.Base.logEvent
import com.example.kidslock.R
import com.example.kidslock.databinding.ActivitySignupBinding
import com.example.kidslock.model.Kids
import com.example.kidslock.model.SitesItemModel
import com.example.kidslock.model.UnavalaibleTimeItemModel
import com.example.kidslock.model.User
import com.example.kidslock.model.WeeklyActivity
import com.example.kidslock.utils.helper.getAuth
import com.example.kidslock.utils.helper.getParents
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.storage.FirebaseStorage

class Signup : AppCompatActivity() {
    private var binding: ActivitySignupBinding? = null
    /**
     * Set from the form on each button click; updateUI reads firstName and lastName later, after
     * the asynchronous account creation finishes.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    /**
     * Shared default site list: it is filled in setDefaultValues and read again by setSitesList
     * and uploadSiteIconsToFirebase.
     */
    private val sitesData = ArrayList<SitesItemModel>()
    /**
     * Buffer that is cleared and refilled by setUnavalableTime; the same list object is passed
     * into Kids.
     */
    private val unavalaibleTimeData = ArrayList<UnavalaibleTimeItemModel>()
    private val weeklyActivity = ArrayList<WeeklyActivity>()
    private var password: String? = null
    var progressDialog: ProgressDialog? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        progressDialog = ProgressDialog(this)
        progressDialog?.setTitle("Please Wait")
        progressDialog?.setMessage("Loading ...")
        // Prefills the email from an "email" extra if the caller sent one; with no extras, setText
        // gets null and the field stays empty.
        val bundle: Bundle? = intent.extras
        binding?.etEmail?.setText(bundle?.getString("email"))
        binding?.backIcon?.setOnClickListener {
            onBackPressed()
        }
        binding?.btnSignup?.setOnClickListener {
            // The dialog is shown before validation, so every branch below (success, auth failure
            // and invalid input) must dismiss it.
            progressDialog?.show()
            // The analytics event is logged on every tap, even when validation then fails.
            trackClass()
            email = binding?.etEmail?.text.toString()
            password = binding?.etPassword?.text.toString()
            firstName = binding?.etFirstName?.text.toString()
            lastName = binding?.etLastName?.text.toString()
            // validation checks all four fields, not just the first bad one, so each invalid field
            // gets its own error in a single tap.
            if (validation(email.toString(), password.toString(), firstName.toString(), lastName.toString())) {
                getAuth().createUserWithEmailAndPassword(
                    binding?.etEmail?.text.toString(),
                    binding?.etPassword?.text.toString()
                )
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful) {
                            // Sign up success, update UI with the new user's information
                            Toast.makeText(this, "Signup success.", Toast.LENGTH_SHORT).show()
                            Log.d(TAG, "createUserWithEmail:success")
                            // Once the task succeeds, currentUser is the account just created.
                            val user = getAuth().currentUser
                            updateUI(user)
                            // By this point updateUI has already started the dashboard and called
                            // finish; the dialog is dismissed afterwards.
                            progressDialog?.dismiss()
                        } else {
                            // If sign up fails, display a message to the user.
                            Log.w(TAG, "createUserWithEmail:failure", task.exception)
                            Toast.makeText(
                                baseContext,
                                "Authentication failed.",
                                Toast.LENGTH_SHORT
                            ).show()
                            progressDialog?.dismiss()
                        }
                    }
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * If currentUser is null, no database writes happen, but the dashboard is still opened.
     */
    private fun updateUI(currentUser: FirebaseUser?) {
          if(currentUser!=null){
            // Setting the uid node replaces its whole subtree, so this write is issued before the
            // child writes to kids and sitesAppListing; issuing them first would let this one wipe
            // them out.
            getParents().child(currentUser.uid)
                .setValue(User(currentUser.email.toString(),firstName.toString(),lastName.toString()))
                .addOnSuccessListener {
                    Log.d("Auth details", "added successfully")
                }
                .addOnFailureListener{
                    Toast.makeText(baseContext, "Something went wrong.", Toast.LENGTH_SHORT).show()
                    Log.d("Auth details", " failed")
                }
            // This runs straight away without waiting for the parent record write to succeed.
            setDefaultValues(currentUser)
          }
        startActivity(Intent(this, ParentsDashboard::class.java))
        // Closed, so that it is not left below the dashboard to run its onStart again.
        finish()
    }
    /**
     * Fills sitesData with six fixed sites; clearing it first keeps a repeat call from duplicating
     * entries.
     */
    private fun setDefaultValues(currentUser: FirebaseUser) {
        sitesData.clear()
        sitesData.add(SitesItemModel(
            "https://www.youtubekids.com/",
            "Youtube",
            "YouTube Kids is an American video app and website for kids developed by YouTube, a subsidiary of Google.",
            R.drawable.youtubelogooo
        ))
        sitesData.add(SitesItemModel(
            "https://www.funology.com/",
            "Funology",
            "Funology is the ultimate parenting toolbox! We offer ideas you can use to inspire and entertain your kids offline. Simply put, we offer the cure to boredom!.",
            R.drawable.funologylogo
        ))
        sitesData.add(SitesItemModel(
            "https://www.kickstarter.com/",
            "Kickstarter",
            "Kickstarter maintains a global crowdfunding platform focused on creativity. The company's stated mission is to \"help bring creative projects to life\".",
            R.drawable.kickstarterlogooo
        ))
        sitesData.add(SitesItemModel(
            "https://kids.nationalgeographic.com/",
            "National Geographic",
            "Find amazing facts about animals, science, history and geography, along with fun competitions, games and more. Visit National Geographic Kids today!",
            R.drawable.natgeokidslogo
        ))
        sitesData.add(SitesItemModel(
            "https://www.wbkidsgo.com/",
            "WB Kids GO",
            "Kids' WB was an American children's programming service and brand of The WB Television Network.",
            R.drawable.wblogoo
        ))
        sitesData.add(SitesItemModel(
            "https://www.disneynow.com/",
            "Disney Channel",
            "DisneyNow is a TV Everywhere app for Disney Channel, Disney Junior, and Disney XD.",
            R.drawable.disneylogooo
        ))
        // The path comes from getAuth().currentUser rather than the parameter, which is the same
        // account here. 30*60000L is 1,800,000 milliseconds, that is thirty minutes.
        getParents().child(getAuth().currentUser?.uid.toString()).child("kids")
            .setValue(Kids(null,30*60000L,30*60000L,setUnavalableTime(),sitesData,false,setWeeklyActivityGraph(),null))
            .addOnSuccessListener {
                // Icons are uploaded only once the kids node has been written successfully.
                uploadSiteIconsToFirebase()
                Log.d(" Default kids", "added successfully")
            }
            .addOnFailureListener{
                Toast.makeText(baseContext, "Something went wrong.", Toast.LENGTH_SHORT).show()
                Log.d("Default kids", " failed")
            }
        // Runs without waiting for the kids write, so the two writes complete independently and
        // either may fail alone.
        setSitesList(currentUser)
    }

    /**
     * Returns seven entries, Sun to Sat, each with "12:00-12:00" and false. It returns the field
     * itself, so Kids holds this same list instance.
     */
    private fun setUnavalableTime(): ArrayList<UnavalaibleTimeItemModel> {
        unavalaibleTimeData.clear()
        unavalaibleTimeData.add(UnavalaibleTimeItemModel("Sun", "12:00-12:00", false))
        unavalaibleTimeData.add(UnavalaibleTimeItemModel("Mon", "12:00-12:00", false))
        unavalaibleTimeData.add(UnavalaibleTimeItemModel("Tue", "12:00-12:00", false))
        unavalaibleTimeData.add(UnavalaibleTimeItemModel("Wed", "12:00-12:00", false))
        unavalaibleTimeData.add(UnavalaibleTimeItemModel("Thu", "12:00-12:00", false))
        unavalaibleTimeData.add(UnavalaibleTimeItemModel("Fri", "12:00-12:00", false))
        unavalaibleTimeData.add(UnavalaibleTimeItemModel("Sat", "12:00-12:00", false))
        return unavalaibleTimeData
    }

    /**
     * Seven day entries, each starting at 0L, returned as the shared field list.
     */
    private fun setWeeklyActivityGraph(): ArrayList<WeeklyActivity> {
        weeklyActivity.clear()
        weeklyActivity.add(WeeklyActivity("Sun", 0L))
        weeklyActivity.add(WeeklyActivity("Mon", 0L))
        weeklyActivity.add(WeeklyActivity("Tue", 0L))
        weeklyActivity.add(WeeklyActivity("Wed", 0L))
        weeklyActivity.add(WeeklyActivity("Thu", 0L))
        weeklyActivity.add(WeeklyActivity("Fri", 0L))
        weeklyActivity.add(WeeklyActivity("Sat", 0L))
        return weeklyActivity
    }

    /**
     * Writes the same six sitesData entries under sitesAppListing, separate from the copy stored
     * inside kids.
     */
    private fun setSitesList(currentUser: FirebaseUser) {
        getParents().child(currentUser.uid).child("sitesAppListing").
        setValue(sitesData)
            .addOnSuccessListener {
                Log.d(" Default Sites List", "added successfully")
            }
            .addOnFailureListener{
                Toast.makeText(baseContext, "Something went wrong.", Toast.LENGTH_SHORT).show()
                Log.d("Default Sites List", " failed")
            }
    }

    private fun uploadSiteIconsToFirebase() {
        var imageUri:Uri? =null
        for (i in sitesData.indices){
            imageUri= Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(sitesData[i].image!!))
                .appendPath(resources.getResourceTypeName(sitesData[i].image!!))
                .appendPath(resources.getResourceEntryName(sitesData[i].image!!)).build()

            FirebaseStorage
                .getInstance().reference.child("sitesIcons/${getAuth().currentUser?.uid}/${sitesData[i].name}.jpg")
                .putFile(imageUri!!)
                .addOnSuccessListener { taskSnapshot ->
                    taskSnapshot.storage.downloadUrl.addOnSuccessListener {
                        imageUri=null
                    }
                }
                .addOnFailureListener { exception ->
                    System.out.print(exception.message)
                }
        }
    }


    /**
     * Counts the fields that pass their check and returns true only when all four do. Each failing
     * field gets its own error message.
     */
    private fun validation(email: String, password: String, firstName: String, lastName: String): Boolean {
        var validFields = 0
        if (checkEmail(email)) {
            ++validFields
        } else {
            binding?.etEmail?.error = "Invalid email"
        }
        if (checkPassword(password)) {
            ++validFields
        } else {
            binding?.etPassword?.error = "Invalid format, minimum length:6, cannot contain spaces"
        }
        if (checkName(firstName)) {
            ++validFields
        } else {
            binding?.etFirstName?.error =
                "Invalid format, your first name must be atleast 3 characters long"
        }
        if (checkName(lastName)) {
            ++validFields
        } else {
            binding?.etLastName?.error =
                "Invalid format, your last name must be atleast 3 characters long"
        }
        // Example: a valid email and password with a two-letter first name give 3, so the result
        // is false.
        return validFields == 4
    }


    /**
     * Runs on every start; a signed-in user is sent to the dashboard, but this activity is not
     * finished here.
     */
    public override fun onStart() {
        super.onStart()
        val currentUser=getAuth().currentUser
        if(currentUser!=null){
            startActivity(Intent(this@Signup, ParentsDashboard::class.java))
        }
    }
    /**
     * Logs a "sign_up" analytics event, with item_id, item_name and content_type in the bundle.
     */
    private fun trackClass(){
        val signUpEvent = logEvent()
        val productBundle = Bundle()
        productBundle.putLong("item_id", 17)
        productBundle.putString("item_name", "Signup")
        productBundle.putString("content_type", "class")
        signUpEvent.logEvent("sign_up",productBundle)
    }
}
