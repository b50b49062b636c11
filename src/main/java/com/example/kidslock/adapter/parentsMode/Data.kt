/*
 * Nullable holder for a time string, a position and an active flag.
 */
package com.example.kidslock.adapter.parentsMode

class Data(
    var time: String? = "",
    var position: Int? = 0,
    var active: Boolean? = false
)
