/*
 * Shows a four-page introduction carousel and then hands off to the permission screen. onCreate
 * binds the layout, paints the first page indicator and the bottom button color from the saved
 * theme mode, and makes the bottom button open AllowPermission. onSetupViewGroup builds the
 * fragment pager and registers the activity as its page listener. After that, each page selection
 * repaints the four indicator views and the caption using the same theme test as onCreate. The
 * indicator views, captions and pager pages are kept in step only by matching the indexes 0 to 3
 * in setFirstIndicator, onPageSelected and setupViewPager.
 */
package com.example.kidslock.activities.introduction

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.example.kidslock.Base.BaseActivity
import com.example.kidslock.Base.getSystemDefaultMode
import com.example.kidslock.Preferences.LocalPreference
import com.example.kidslock.R
import com.example.kidslock.activities.AllowPermission
import com.example.kidslock.activities.introduction.fragment.KidsSaveFragment
import com.example.kidslock.activities.introduction.fragment.MoreWebsiteFragment
import com.example.kidslock.activities.introduction.fragment.TimeLimitFragment
import com.example.kidslock.activities.introduction.fragment.WebsitesFragment
import com.example.kidslock.adapter.IntroFragmentAdapter
import com.example.kidslock.adapter.IntroPagerAdapter
import com.example.kidslock.adapter.ItemIntro
import com.example.kidslock.databinding.ActivityIntroBinding
import com.example.kidslock.utils.helper.CarouselEffectTransformer

/**
 * Acts as its own ViewPager page listener, so page changes reach onPageSelected without a separate
 * listener object.
 */
class IntroScreenAct : BaseActivity(),
    ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Every use goes through safe calls, so while this is null, view updates are skipped silently
     * instead of failing.
     */
    private var binding: ActivityIntroBinding? = null
    private val mData: ArrayList<ItemIntro> = ArrayList()
    private var fragmentAdapter: IntroFragmentAdapter? = null
    private var pageAdapter: IntroPagerAdapter? = null


    /**
     * The adapter is attached inside setupViewPager before the listener is added, so the pager
     * already holds all four fragments when page events start arriving.
     */
    override fun onSetupViewGroup() {
        setupViewPager()
        binding?.viewPager?.addOnPageChangeListener(this)
    }

    override fun onClick(view: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, or Android throws, so this
        // has to come before the setContentView call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        makeTopBottomTransparent()
        // The binding is assigned before super.onCreate. If the base class set up the views during
        // that call, onSetupViewGroup would otherwise see a null binding and the pager would get
        // no adapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro)
        super.onCreate(savedInstanceState)
        // ViewPager does not report the starting page through onPageSelected, so page 0's
        // indicator and caption are painted here by hand.
        setFirstIndicator()
        mData.clear()
        mData.addAll(ItemIntro.getItems())

        // Light theme unless "Dark" is chosen or the mode follows a dark system setting
        if ((!LocalPreference.shared.mode.isNullOrEmpty() && LocalPreference.shared.mode != "Default" || !getSystemDefaultMode(
                this
            )) && LocalPreference.shared.mode != "Dark"
        ) {
            // Context.getColor exists only from API 23 (M). On older devices the button keeps
            // whatever text color the layout gives it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding?.btnBottom?.setTextColor(getColor(R.color.white))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding?.btnBottom?.setTextColor(getColor(R.color.black))

        }
        // finish() removes the intro from the back stack, so pressing back on the permission
        // screen does not return here.
        binding?.btnBottom?.setOnClickListener {
            startActivity(Intent(this, AllowPermission::class.java))
            finish()
        }

    }

    /**
     * Mirrors the position 0 case of onPageSelected: the first indicator is drawn open, the other
     * three closed, and the first caption is shown. It uses the light or dark drawable set chosen
     * by the same theme test as onCreate.
     */
    private fun setFirstIndicator() {
        if ((!LocalPreference.shared.mode.isNullOrEmpty() && LocalPreference.shared.mode != "Default" || !getSystemDefaultMode(
                this
            )) && LocalPreference.shared.mode != "Dark"
        ) {

            ContextCompat.getDrawable(
                this,
                R.drawable.ic_opened_fragment
            ).also { binding?.ivPage1?.background = it }

            binding?.ivPage2?.background =
                ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
            binding?.ivPage3?.background =
                ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
            binding?.ivPage4?.background =
                ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)

            binding?.tvText?.text = "Keep Your Kids Safe"

        } else {

            binding?.viewPager?.scrollIndicators

            binding?.ivPage1?.background =
                ContextCompat.getDrawable(this, R.drawable.ic_dark_open)

            binding?.ivPage2?.background =
                ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
            binding?.ivPage3?.background =
                ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
            binding?.ivPage4?.background =
                ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)

            binding?.tvText?.text = "Keep Your Kids Safe"
        }
    }


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Each position from 0 to 3 opens its matching indicator (position 2 opens ivPage3), closes
     * the other three, and sets that page's caption. Any other position changes nothing. The theme
     * test runs again on every selection, so a mode preference changed while this screen is open
     * is used on the next swipe.
     */
    override fun onPageSelected(pos: Int) {


        when (pos) {

            0 -> {
                // Worked cases for the test: mode "Dark" always gives the dark set. Any other
                // non-empty value besides "Default" gives the light set. A null, empty or
                // "Default" mode gives the light set only when getSystemDefaultMode returns false.
                if ((!LocalPreference.shared.mode.isNullOrEmpty() && LocalPreference.shared.mode != "Default" || !getSystemDefaultMode(
                        this
                    )) && LocalPreference.shared.mode != "Dark"
                ) {


                    ContextCompat.getDrawable(this, R.drawable.ic_opened_fragment)
                        .also { binding?.ivPage1?.background = it }

                    binding?.ivPage2?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
                    binding?.ivPage3?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
                    binding?.ivPage4?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)

                    binding?.tvText?.text = "Keep Your Kids Safe"

                } else {
                    binding?.ivPage1?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_open)

                    binding?.ivPage2?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
                    binding?.ivPage3?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
                    binding?.ivPage4?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)

                    binding?.tvText?.text = "Keep Your Kids Safe"

                }
            }
            // Example: swiping from the first page to the second gives ivPage2 the open drawable,
            // gives ivPage1, ivPage3 and ivPage4 the closed one, and shows the free-websites
            // caption.
            1 -> {
                if ((!LocalPreference.shared.mode.isNullOrEmpty() && LocalPreference.shared.mode != "Default" || !getSystemDefaultMode(
                        this
                    )) && LocalPreference.shared.mode != "Dark"
                ) {

                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_opened_fragment
                    ).also { binding?.ivPage2?.background = it }

                    binding?.ivPage1?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
                    binding?.ivPage3?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
                    binding?.ivPage4?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)

                    binding?.tvText?.text = "You Can try 5 Websites Free"
                } else {


                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_dark_open
                    ).also { binding?.ivPage2?.background = it }

                    binding?.ivPage1?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
                    binding?.ivPage3?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
                    binding?.ivPage4?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)

                    binding?.tvText?.text = "You Can try 5 Websites Free"
                }
            }
            // Position 2 matches the third fragment added in setupViewPager, TimeLimitFragment, so
            // the caption here must stay in line with that page.
            2 -> {
                if ((!LocalPreference.shared.mode.isNullOrEmpty() && LocalPreference.shared.mode != "Default" || !getSystemDefaultMode(
                        this
                    )) && LocalPreference.shared.mode != "Dark"
                ) {
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_opened_fragment
                    ).also { binding?.ivPage3?.background = it }

                    binding?.ivPage2?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
                    binding?.ivPage1?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
                    binding?.ivPage4?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)

                    binding?.tvText?.text = "Allow Your Child Time Limit"

                } else {

                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_dark_open
                    ).also { binding?.ivPage3?.background = it }

                    binding?.ivPage2?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
                    binding?.ivPage1?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
                    binding?.ivPage4?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)

                    binding?.tvText?.text = "Allow Your Child Time Limit"
                }
            }
            // Position 3 is the last of the four fragments, MoreWebsiteFragment. Adding or
            // reordering fragments means adding or changing a branch here and in
            // setFirstIndicator, since nothing else ties positions to indicators.
            3 -> {
                if ((!LocalPreference.shared.mode.isNullOrEmpty() && LocalPreference.shared.mode != "Default" || !getSystemDefaultMode(
                        this
                    )) && LocalPreference.shared.mode != "Dark"
                ) {
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_opened_fragment
                    ).also { binding?.ivPage4?.background = it }

                    binding?.ivPage2?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
                    binding?.ivPage3?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)
                    binding?.ivPage1?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_close_fragment)

                    binding?.tvText?.text = "You Can Add More Websites"
                } else {

                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_dark_open
                    ).also { binding?.ivPage4?.background = it }

                    binding?.ivPage2?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
                    binding?.ivPage3?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)
                    binding?.ivPage1?.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_dark_closed)

                    binding?.tvText?.text = "You Can Add More Websites"
                }
            }
        }

    }

    override fun onPageScrollStateChanged(p0: Int) {

    }

    override fun onBecameVisibleToUser() {

    }

    override fun onBecameInvisibleToUser() {

    }

    private fun setupViewPager() {
        // The adapter uses the activity's fragment manager. Fragments are added in order, and that
        // order defines pager positions 0 to 3.
        fragmentAdapter =
            IntroFragmentAdapter(this@IntroScreenAct.supportFragmentManager)
        // The non-null assertion holds because the adapter was assigned on the line above.
        fragmentAdapter!!.addFragment(KidsSaveFragment(), "TourPage1Fragment")
        fragmentAdapter?.addFragment(WebsitesFragment(), "TourPage2Fragment")
        fragmentAdapter?.addFragment(TimeLimitFragment(), "TourPage3Fragment")
        fragmentAdapter?.addFragment(MoreWebsiteFragment(), "TourPage4Fragment")

        // Turning off child clipping lets neighbouring pages draw outside the pager's bounds, so
        // the carousel transformer's side pages stay visible.
        binding?.viewPager?.clipChildren = false
        // With four pages, a limit of 3 keeps every fragment alive wherever the user is. From page
        // 0, pages 1 to 3 are within reach; from page 3, pages 0 to 2 are.
        binding?.viewPager?.offscreenPageLimit = 3
        // Passing true draws the pages in reverse order, which decides which page is painted on
        // top where the transformed pages overlap.
        binding?.viewPager?.setPageTransformer(
            true,
            CarouselEffectTransformer(
                this@IntroScreenAct
            )
        )
        // The adapter is set last, after the fragments, clipping, page limit and transformer are
        // in place, so the first layout of the pager already uses all of them.
        binding?.viewPager?.adapter = fragmentAdapter
    }

}
