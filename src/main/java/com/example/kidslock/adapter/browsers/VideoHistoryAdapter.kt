package com.example.kidslock.adapter.browsers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.kidslock.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class VideoHistoryAdapter(var mContext:Context, var mData:ArrayList<VideoItemModel>) : RecyclerView.Adapter<VideoHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHistoryVH {
       return VideoHistoryVH(LayoutInflater.from(mContext).inflate(R.layout.history_video,parent,false))
    }

    override fun onBindViewHolder(holder: VideoHistoryVH, position: Int) {
        val data = mData[position]
        // The video can only be loaded once the player is ready; a player that is ready already,
        // as in a recycled holder, loads it at once.
        holder.binding?.youtubePlayerView?.getYouTubePlayerWhenReady(object: YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                val videoId = data.link
                // link is passed as the YouTube video id, not a URL. Playback starts at 0 seconds.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
