/*
 * Holds a user's email, first and last names, and site listing.
 */
package com.example.kidslock.model

import java.util.ArrayList

class User(
    var email: String? = "",
    var FirstName: String? = "",
    var LastName: String? = "",
    var sitesAppListing: ArrayList<SitesItemModel>? = null
)
