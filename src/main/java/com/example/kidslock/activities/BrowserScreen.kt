/*
 * Builds a browser-style screen entirely from hard-coded, in-memory lists. onCreate inflates the
 * layout through data binding and then fills the rows. setVideos makes one VideoAdapter over
 * mVideos and attaches it to three horizontal RecyclerViews. setHistoryVideo gives rvHistory its
 * own VideoHistoryAdapter over mHistoryVideos. In the top bar, the back icon leaves the screen and
 * the logout icon opens MathematicConfirmationDialog.
 */
package com.example.kidslock.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.kidslock.R
import com.example.kidslock.adapter.browsers.ScreensAdapter
import com.example.kidslock.adapter.browsers.VideoAdapter
import com.example.kidslock.adapter.browsers.VideoHistoryAdapter
import com.example.kidslock.adapter.browsers.VideoItemModel
import com.example.kidslock.databinding.ActivityBrowserScreenBinding
import com.example.kidslock.dialog.MathematicConfirmationDialog
import com.example.kidslock.model.SitesItemModel

class BrowserScreen : AppCompatActivity() {
    private var binding: ActivityBrowserScreenBinding? = null
    private var mScreenAdapter: ScreensAdapter? = null
    private var mVideoAdapter: VideoAdapter? = null
    private var mHistoryVideoAdapter: VideoHistoryAdapter? = null
    private var mScreens: ArrayList<SitesItemModel> = ArrayList()
    /**
     * Backing list for the single VideoAdapter. The adapter holds this same list, so every row it
     * feeds shows these items.
     */
    private var mVideos: ArrayList<VideoItemModel> = ArrayList()
    private var mHistoryVideos: ArrayList<VideoItemModel> = ArrayList()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setVideos and setHistoryVideo. They reach their RecyclerViews through
        // binding, and while binding is null every call on it is skipped, leaving the rows empty.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser_screen)
        setVideos()
        setHistoryVideo()

        binding?.browserTopBar?.ivBack?.setOnClickListener {
            onBackPressed()
        }


        binding?.browserTopBar?.ivLogout?.setOnClickListener {
            // The dialog is shown through the activity's supportFragmentManager with an empty tag
            // string.
            MathematicConfirmationDialog.newInstance() {
            }.apply { show(supportFragmentManager, "") }
        }
    }

    private fun setHistoryVideo() {
        // Clearing first keeps the list at exactly these four entries if the method runs again.
        mHistoryVideos.clear()
        // Every history entry uses the ic_load_image drawable and empty text fields; only the last
        // argument differs between entries.
        mHistoryVideos.add(VideoItemModel(R.drawable.ic_load_image,"","","","AJtDXIazrMo"))
        mHistoryVideos.add(VideoItemModel(R.drawable.ic_load_image,"","","","rtOvBOTyX00"))
        mHistoryVideos.add(VideoItemModel(R.drawable.ic_load_image,"","","","zz5KauCbjPI"))
        mHistoryVideos.add(VideoItemModel(R.drawable.ic_load_image,"","","","M7tsJ8-JdH8"))


        mHistoryVideoAdapter = VideoHistoryAdapter(this, mHistoryVideos)
        // A horizontal, non-reversed LinearLayoutManager makes the history a sideways-scrolling
        // row.
        binding?.rvHistory?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding?.rvHistory?.setAdapter(mHistoryVideoAdapter)
        mHistoryVideoAdapter?.notifyDataSetChanged()
    }

    private fun setVideos() {
        mVideos.clear()
        // All five cards share the same title, views and age texts and an empty last argument.
        // Only the drawable changes: baby and jungle each appear twice.
        mVideos.add(VideoItemModel(R.drawable.c1,"Best Cartoon","556K Views","1 Week Ago",""))
        mVideos.add(VideoItemModel(R.drawable.baby,"Best Cartoon","556K Views","1 Week Ago",""))
        mVideos.add(VideoItemModel(R.drawable.jungle,"Best Cartoon","556K Views","1 Week Ago",""))
        mVideos.add(VideoItemModel(R.drawable.baby,"Best Cartoon","556K Views","1 Week Ago",""))
        mVideos.add(VideoItemModel(R.drawable.jungle,"Best Cartoon","556K Views","1 Week Ago",""))


        mVideoAdapter = VideoAdapter(this, mVideos,callBack = {

        })
        binding?.rvVideo?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding?.rvVideo?.setAdapter(mVideoAdapter)

        // The same adapter instance backs rvVideo, rvWatchedVide and rvWatchedVide2, so all three
        // rows show the same five items. Each row still gets a new LinearLayoutManager, because a
        // layout manager can belong to only one RecyclerView.
        binding?.rvWatchedVide?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding?.rvWatchedVide?.setAdapter(mVideoAdapter)


        binding?.rvWatchedVide2?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding?.rvWatchedVide2?.setAdapter(mVideoAdapter)

        mVideoAdapter?.notifyDataSetChanged()
    }
}
