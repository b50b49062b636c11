/*
 * Holds one child's profile: name, daily limit and time left, unavailable time slots, dashboard
 * sites, active flag, and weekly and daily usage lists. Every property has a default, so the class
 * also has a no-argument constructor.
 */
package com.example.kidslock.model

import java.util.ArrayList

class Kids(
    var name: String? = "",
    var dailyTimeLimit: Long? = 0,
    var dailyTimeLeft: Long? = 0,
    var unavalaibleTime: ArrayList<UnavalaibleTimeItemModel>? = null,
    var dashboardSitesListing: ArrayList<SitesItemModel>? = null,
    var active: Boolean? = false,
    var weeklyActivity:ArrayList<WeeklyActivity>? = null,
    var activityDailyHistory: ArrayList<ActivityDailyHistory>? = null
)
