/*
 * Describes one unavailable slot: a day, a time string and an active flag.
 */
package com.example.kidslock.model

class UnavalaibleTimeItemModel(
    var day: String? = "",
    var time: String? = "",
    var isActive: Boolean? = false
)
