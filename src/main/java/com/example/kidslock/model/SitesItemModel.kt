/*
 * Describes one site entry: URL, name, description and an Int image value.
 */
package com.example.kidslock.model

class SitesItemModel(
    var url: String? = "",
    var name: String? = "",
    var disc: String? = "",
    var image: Int? = 0
)
