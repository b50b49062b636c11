/*
 * Holds a notification's image URL, name, body and time; only time is non-nullable.
 */
package com.example.kidslock.model

class NotificationItemModel(
    var imageUrl: String? = "",
    var name: String? = "",
    var body: String? = "",
    var time: String = ""
)
