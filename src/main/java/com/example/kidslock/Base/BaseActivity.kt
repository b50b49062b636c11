package com.example.kidslock.Base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that build their views in onSetupViewGroup, which onCreate calls. Subclasses
 * that need their binding there set it before calling super.onCreate.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun onSetupViewGroup()

    abstract fun onBecameVisibleToUser()

    abstract fun onBecameInvisibleToUser()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSetupViewGroup()
    }

    override fun onResume() {
        super.onResume()
        onBecameVisibleToUser()
    }

    override fun onPause() {
        super.onPause()
        onBecameInvisibleToUser()
    }

    /**
     * Lets the content draw behind transparent status and navigation bars.
     */
    fun makeTopBottomTransparent() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
