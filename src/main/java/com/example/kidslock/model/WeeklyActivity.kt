/*
 * Pairs a day label with that day's usage total, both nullable.
 */
package com.example.kidslock.model

class WeeklyActivity(
    var day: String? = "",
    var dailyUsage: Long? = 0
) {
}
