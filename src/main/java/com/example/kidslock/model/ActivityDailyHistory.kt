/*
 * Pairs a name with a usage total for one day's history.
 */
package com.example.kidslock.model

class ActivityDailyHistory(
    var name: String? = "",
    var usage: Long? = 0
) {
}
