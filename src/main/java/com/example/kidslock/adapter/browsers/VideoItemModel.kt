/*
 * Holds one video's thumbnail id and display texts, plus a link that VideoHistoryAdapter loads as
 * a YouTube video id.
 */
package com.example.kidslock.adapter.browsers

class VideoItemModel(
    var image:Int,
    var title:String,
    var views:String,
    var time:String,
    var link:String
)
