/*
 * Maps placeholder kinds to drawable resource IDs, and every constant points at the same drawable.
 */
package com.example.kidslock.Base

import com.example.kidslock.R

enum class Placeholders (var intValue: Int) {
    USER(R.drawable.ic_launcher_background),
    DEFAULT(R.drawable.ic_launcher_background),
    ROOM_DEFAULT(R.drawable.ic_launcher_background),
    PROFILE_PLACE_HOLDER(R.drawable.ic_launcher_background)
}
