package com.galletia.rookie.feature.timeline

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c0_2
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.BaseFragment
import com.galletia.rookie.presentation.ViewPagerLifecycleDelegate
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_timeline.*

class TimelineActivity : BaseActivity() {

    @Inject lateinit var appUserPreferences: AppUserPreferences

    private var hasNewNotification: Boolean = false
        set(value) {
            // Every assignment re-titles the tab, even when the value does not change.
            field = value
            updateNotificationTab()
        }

    private lateinit var pagerAdapter: TimelinePagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timeline)

        setSupportActionBar(toolbar)
        supportActionBar?.r(true)

        pagerAdapter = TimelinePagerAdapter(supportFragmentManager)
        pager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(pager)

        // Each emitted value goes through the setter above, so the tab title follows the
        // preference.
        appUserPreferences.hasNewNotification
            .b0(x9.a_2.a())
            .d { hasNewNotification ->
                this.hasNewNotification = hasNewNotification
            }
    }

    private fun buildNotificationsTitle(): CharSequence {
        // The marker is the localized label with " *" appended only while the flag is set.
        return getString(R.string.timeline_notifications) + if (hasNewNotification) " *" else ""
    }

    // getTabAt returns null for a missing index, so the update is skipped when no second tab
    // exists.
    private fun updateNotificationTab() {
        // The notifications tab is the second page
        tabLayout.getTabAt(1)?.let {
            it.r(buildNotificationsTitle())
        }
    }

    inner class TimelinePagerAdapter(fm: FragmentManager) : c0_2(fm, 1) {
        private val lifecycleDelegate = ViewPagerLifecycleDelegate()
        /**
         * When the object passed here is the delegate's current fragment, the reference is cleared
         * so the delegate does not keep holding it.
         */
        override fun b(container: ViewGroup, position: Int, `object`: Any) {
            super.b(container, position, `object`)
            if (lifecycleDelegate.currentFragment == `object`) {
                lifecycleDelegate.currentFragment = null
            }
        }

        /**
         * Titles, pages in u and the count in e must agree: 0 is episodes and 1 is notifications.
         */
        override fun g(position: Int): CharSequence {
            return when(position) {
                0 -> getString(R.string.timeline_episodes)
                1 -> buildNotificationsTitle()
                else -> TODO()
            }
        }
        override fun p(container: ViewGroup, position: Int, `object`: Any) {
            super.p(container, position, `object`)
            // Every object passed here must be a BaseFragment, or the cast throws
            // ClassCastException.
            lifecycleDelegate.currentFragment = `object` as BaseFragment
        }
        override fun u(position: Int) : Fragment {
            return when (position) {
                0 -> TimelineEpisodesFragment()
                1 -> TimelineNotificationsFragment()
                else -> TODO()
            }
        }
        override fun e(): Int = 2
    }
}
