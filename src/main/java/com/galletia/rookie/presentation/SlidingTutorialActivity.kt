/*
 * Runs the onboarding tutorial: a pager of four images with one button that advances one page at a
 * time. On the last page the button records that the tutorial was shown, opens MainActivity and
 * finishes this activity. The binding's enabled value tracks whether the last page is selected,
 * and the screen is logged each time the activity resumes.
 */
package com.galletia.rookie.presentation

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.presentation.activity.MainActivity
import app.databinding.PagerBindingBase

class SlidingTutorialActivity : BaseActivity() {
    private var isLastPage = false
    private lateinit var binding: PagerBindingBase

    /**
     * appUserPreferences is read when the button is pressed on the last page, and analyticsLogger
     * is read in onResume; neither is set here, so each must be assigned before then.
     */
    lateinit var appUserPreferences: AppUserPreferences
    lateinit var analyticsLogger: AnalyticsLogger

    class OnboardingPagerAdapter : PagerAdapter() {
        private val imageResIds: List<Int> = listOf(
            R.drawable.ic_onboarding_1,
            R.drawable.ic_onboarding_2,
            R.drawable.ic_onboarding_3,
            R.drawable.ic_onboarding_4
        )

        override fun getCount(): Int = imageResIds.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the image view itself as the page key, so a page matches
            // only its own view.
            return view == `object`
        }

        /**
         * The view is added to the container here and removed again in destroyItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context

            return AppCompatImageView(context).apply {
                setImageResource(imageResIds[position])
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                container.addView(this)
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_sliding_tutorial
        )
        val viewPager: ViewPager = binding.viewPager
        val adapter = OnboardingPagerAdapter()
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With four pages, only position 3 sets isLastPage.
                isLastPage = position == adapter.count - 1
                binding.setEnabled(isLastPage)
            }
        })
        // onPageSelected does not fire for the page shown first, so the state is set here once.
        binding.setEnabled(isLastPage)
        binding.setClickHandler { view ->
            onNextClicked(viewPager, view)
        }
    }

    private fun onNextClicked(viewPager: ViewPager, view: View) {
        if (isLastPage) {
            appUserPreferences.isShownSlidingTutorial = true
            Intent(this, MainActivity::class.java).also { intent ->
                startActivity(intent)
            }
            finish()
        } else {
            // Moves to the next page; this branch never runs on the last page, so the index stays
            // within range.
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        }
    }

    override fun onResume() {
        super.onResume()

        analyticsLogger.log(ScreenName.SlidingTutorial)
    }

}
