/*
 * Shows six pages of ready-made icons in a ViewPager2 with a depth-style page animation, and
 * returns the tapped icon to the caller. Each HotPageFragment is built with this activity, which
 * is a View.OnClickListener, and onClick reads the clicked view's Int tag as a drawable resource
 * id and finishes with a custom result code. A guide overlay is shown only on the first visit,
 * tracked by a flag in SharedPreferencesUtils.
 */
package com.prirara.icons.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.fragment.HotPageFragment
import com.prirara.icons.utils.SharedPreferencesUtils
import kotlin.math.abs

class HotIconActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        /**
         * Distinct from EdittextActivity's and PackageListActivity's codes so MainActivity can
         * switch on it.
         */
        const val RESULT_OK = 209715
        const val BITMAP_KEY = "BITMAP_KEY"
    }

    private lateinit var viewPager: ViewPager2
    private lateinit var guideView: View
    /**
     * Smallest scale a page reaches in DepthPageTransformer, at position 1.
     */
    private val MIN_SCALE: Float = 0.75f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_icon)
        ImmersionBar.with(this, false).init()
        viewPager = findViewById(R.id.view_pager)
        guideView = findViewById(R.id.guide)

        // All six fragments are made up front; createFragment returns these same instances by
        // position.
        val pagerAdapter = ScreenSlidePagerAdapter(
            mutableListOf<HotPageFragment>(HotPageFragment.newInstance(1, this), HotPageFragment.newInstance(2, this),
                HotPageFragment.newInstance(3, this), HotPageFragment.newInstance(4, this)
                , HotPageFragment.newInstance(5, this), HotPageFragment.newInstance(6, this)), this
        )
        viewPager.adapter = pagerAdapter
        viewPager.setPageTransformer(DepthPageTransformer())

        // The flag is cleared as soon as the guide is shown, so it appears on the first open even
        // if the user never taps it.
        if (SharedPreferencesUtils(this).isFristOpenHot()) {
            guideView.visibility = View.VISIBLE
            guideView.setOnClickListener { guideView.visibility = View.GONE }
            SharedPreferencesUtils(this).setFristOpenHot(false)
        }
    }

    /**
     * Views without a tag are ignored. A tag that is not an Int makes the cast throw
     * ClassCastException.
     */
    override fun onClick(v: View?) {
        v?.tag?.let {
            Intent().apply {
                // MainActivity decodes this value with BitmapFactory.decodeResource, so the tag
                // must be a drawable resource id.
                putExtra(BITMAP_KEY, it as Int)
                setResult(HotIconActivity.RESULT_OK, this)
            }
            finish()
        }
    }

    private inner class ScreenSlidePagerAdapter(var fragment: MutableList<HotPageFragment> , fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount() = fragment.size

        override fun createFragment(position: Int): Fragment {
            return fragment[position]
        }
    }

    /**
     * Position 0 is the centered page, -1 is one full page to the left and 1 one page to the
     * right.
     */
    inner class DepthPageTransformer : ViewPager2.PageTransformer {

        override fun transformPage(view: View, position: Float) {
            view.apply {
                val pageWidth = width
                when {
                    position < -1 -> { // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        alpha = 0f
                    }
                    // Pages moving out to the left keep the normal slide and full size; the reset
                    // matters because pages are reused after being scaled.
                    position <= 0 -> { // [-1,0]
                        alpha = 1f
                        translationX = 0f
                        translationZ = 0f
                        scaleX = 1f
                        scaleY = 1f
                    }
                    // Worked example at position 0.5: alpha 0.5, translationX -0.5 × width cancels
                    // the slide so the page stays put, and scale 0.75 + 0.25 × 0.5 = 0.875.
                    position <= 1 -> { // (0,1]
                        // Fade the page out.
                        alpha = 1 - position
                        // Counteract the default slide transition
                        translationX = pageWidth * -position
                        // Move it behind the left page
                        translationZ = -1f
                        // Scale the page down (between MIN_SCALE and 1)
                        val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                        scaleX = scaleFactor
                        scaleY = scaleFactor
                    }
                    else -> { // (1,+Infinity]
                        // This page is way off-screen to the right.
                        alpha = 0f
                    }
                }
            }
        }
    }
}
