/*
 * Hosts a two-page ViewPager with tabs for episodes and notifications, under a toolbar with an up
 * button. A preference stream reports whether there is a new notification. Each value is assigned
 * on the main thread to a property whose setter rewrites the second tab's title, adding " *" while
 * the flag is true. The pager adapter tells a ViewPagerLifecycleDelegate which page fragment is
 * primary, and clears it when that fragment is destroyed.
 */
package com.galletia.rookie.feature.timeline

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.BaseFragment
import com.galletia.rookie.presentation.ViewPagerLifecycleDelegate
import com.google.android.material.tabs.TabLayout
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TimelineActivity : BaseActivity() {

    @Inject lateinit var appUserPreferences: AppUserPreferences

    /**
     * The setter refreshes the tab text on every assignment, even when the value is unchanged.
     */
    private var hasNewNotification: Boolean = false
        set(value) {
            field = value
            updateNotificationTab()
        }

    private lateinit var pagerAdapter: TimelinePagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timeline)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        pagerAdapter = TimelinePagerAdapter(supportFragmentManager)
        val pager = findViewById<ViewPager>(R.id.pager)
        pager.adapter = pagerAdapter
        // The tab titles come from getPageTitle, so the notifications title already reflects the
        // flag when the tabs are first built.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)

        // The subscription starts after the tabs exist, so updateNotificationTab finds tab 1;
        // AutoDispose ends it at the event matching onCreate, which is onDestroy.
        appUserPreferences.hasNewNotification
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { hasNewNotification ->
                this.hasNewNotification = hasNewNotification
            }
    }

    private fun buildNotificationsTitle(): CharSequence {
        // For example, if the string is "Notifications" and the flag is true, this yields
        // "Notifications *"; if the flag is false, it yields just the string.
        return getString(R.string.timeline_notifications) + if (hasNewNotification) " *" else ""
    }

    private fun updateNotificationTab() {
        // The notifications tab is the second page
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.let {
            it.setText(buildNotificationsTitle())
        }
    }

    inner class TimelinePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        private val lifecycleDelegate = ViewPagerLifecycleDelegate()
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
            // This clears the tracked fragment only if the destroyed page is the current one, so
            // destroying an off-screen page leaves the current fragment in place.
            if (lifecycleDelegate.currentFragment == `object`) {
                lifecycleDelegate.currentFragment = null
            }
        }

        /**
         * Titles, pages in getItem and the count in getCount must agree: 0 is episodes and 1 is notifications.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when(position) {
                0 -> getString(R.string.timeline_episodes)
                1 -> buildNotificationsTitle()
                else -> TODO()
            }
        }
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // The cast requires every page fragment to be a BaseFragment, otherwise it throws
            // ClassCastException; the delegate is updated each time the pager calls this, not only
            // on page changes.
            lifecycleDelegate.currentFragment = `object` as BaseFragment
        }
        override fun getItem(position: Int) : Fragment {
            return when (position) {
                0 -> TimelineEpisodesFragment()
                1 -> TimelineNotificationsFragment()
                else -> TODO()
            }
        }
        override fun getCount(): Int = 2
    }
}
