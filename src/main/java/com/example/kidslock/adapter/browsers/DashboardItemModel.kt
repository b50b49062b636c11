/*
 * Holds one dashboard card's drawable resource id, which is nullable and defaults to 0.
 */
package com.example.kidslock.adapter.browsers

class DashboardItemModel(
    var image:Int?=0
)
