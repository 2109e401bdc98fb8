/*
 * Hosts the main screen. It has a four-page ViewPager that ignores swipes and is driven by a
 * bottom navigation bar, and a toolbar menu whose timeline icon marks unread notifications. It
 * also handles an incoming deep link on a fresh start. onCreate sets the layout, wires the adapter
 * and navigation, routes the link, then starts a notification fetch, observes the unread flag and
 * asks for notification permission. The unread flag is cached in a field, and the menu is rebuilt
 * whenever it changes. Each time a different page becomes primary, the adapter hands it to a
 * callback that refreshes the app bar title and tabs.
 */
package com.galletia.rookie.presentation.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.galletia.rookie.R
import app.deeplink.DeepLinkRouter
import app.permission.RequestSinglePermission
import app.scheduler.IoScheduler
import app.scheduler.MainThreadScheduler
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.feature.browse.BrowseFragment
import com.galletia.rookie.feature.mypage.MyPageFragment
import com.galletia.rookie.feature.ranking.RankingContainerFragment
import com.galletia.rookie.feature.timeline.TimelineActivity
import com.galletia.rookie.feature.trend.TrendContainerFragment
import com.galletia.rookie.feature.trend.TrendTabHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import notification.NotificationRepository
import com.galletia.rookie.presentation.AppBarPresenter
import com.galletia.rookie.presentation.AppBarProvider
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.SettingHint
import javax.inject.Inject

class MainActivity : BaseActivity(), AppBarProvider {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var appUserPreferences: AppUserPreferences

    private lateinit var viewPager: NonSwipeableViewPager

    private lateinit var bottomPagerAdapter: BottomPagerAdapter

    /**
     * Read by onCreateOptionsMenu; only onHasNewNotificationChanged sets it, and it then
     * invalidates the menu.
     */
    private var hasNewNotification = false

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(RequestSinglePermission(), ::onPermissionResult)

    private val navItemListener = BottomNavigationView.OnNavigationItemSelectedListener {
        onBottomNavItemSelected(it)
    }

    /**
     * Lazy, so findViewById runs on first use; it must not be read before setContentView in
     * onCreate.
     */
    override val appBarPresenter: AppBarPresenter by lazy {
        AppBarPresenter(this, findViewById<TabLayout>(R.id.tabLayout))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        viewPager = findViewById(R.id.container)
        // Every page from getItem must implement TrendTabHost, because this cast throws
        // ClassCastException otherwise.
        bottomPagerAdapter = BottomPagerAdapter(supportFragmentManager) {
            val trendTabHost = it as TrendTabHost
            trendTabHost.updateAppBarTitle()
            trendTabHost.setUpAppBarTab()
        }
        viewPager.adapter = bottomPagerAdapter

        val bottomNavigation: BottomNavigationView = findViewById(R.id.navigation)
        bottomNavigation.setOnNavigationItemSelectedListener(navItemListener)

        // Only on a fresh start, so a recreated activity with saved state does not route the same
        // link again.
        if (savedInstanceState == null) {
            // If DeepLinkRouter.route returns false and the scheme is https, the link opens as an
            // external page. An unrouted link with any other scheme is dropped.
            intent.data?.let { uri ->
                if (!DeepLinkRouter.route(this, uri) && uri.scheme == "https") {
                    // アプリ内で処理できない https のリンクは外部リンクとして開く
                    changePresentation(ExternalLinkHint(uri))
                }
            }
        }

        // Set directly instead of through setToolbar, so no Up button is shown here.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // ignoreElement discards the result, and both handlers are empty, so only the fetch itself
        // on the IO scheduler has an effect.
        notificationRepository.getNotifications()
            .ignoreElement()
            .subscribeOn(IoScheduler.get())
            .subscribe({ onNotificationsLoaded() }, { onNotificationsError(it) })

        // Delivered on the main thread, and disposed at onDestroy, the event that AutoDispose
        // pairs with subscribing in onCreate.
        appUserPreferences.hasNewNotification
            .observeOn(MainThreadScheduler.get())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { hasNewNotification -> onHasNewNotificationChanged(hasNewNotification) }

        requestNotificationPermission()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)

        // When the flag is false, the icon from menu_main stays.
        if (hasNewNotification) {
            menu.findItem(R.id.action_timeline)
                .setIcon(R.drawable.ic_notification_white_unread)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_timeline -> {
            startActivity(Intent(this, TimelineActivity::class.java))
            true
        }
        R.id.navigation_setting -> {
            openSettings()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Reports each newly primary page to onPrimaryItemChanged at most once per change, deferring
     * the report until ON_START when the fragment is not yet added.
     */
    inner class BottomPagerAdapter(
        fm: FragmentManager,
        private val onPrimaryItemChanged: (Fragment) -> Unit
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The last reported page. destroyItem clears it, so the same instance is reported again if
         * it becomes primary later.
         */
        private var currentFragment: Fragment? = null

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            if (currentFragment === obj) {
                currentFragment = null
            }
            super.destroyItem(container, position, obj)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            // The ViewPager calls this repeatedly for the same page, so the identity check below
            // filters out the repeats.
            super.setPrimaryItem(container, position, obj)

            val newActiveFragment = obj as Fragment
            if (currentFragment === newActiveFragment) {
                // 同じフラグメントで複数回呼ばれる場合、変化はないので何もせずに終わる
                return
            }

            currentFragment = newActiveFragment
            // A page created in the same update may not be added yet, so the callback waits for
            // its ON_START and then removes itself.
            if (!newActiveFragment.isAdded) {
                newActiveFragment.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun onStart() {
                        onPrimaryItemChanged(newActiveFragment)
                        newActiveFragment.lifecycle.removeObserver(this)
                    }
                })
            }
            else {
                onPrimaryItemChanged(newActiveFragment)
            }
        }

        /**
         * Positions 0 to 3 match getCount and the indexes used in onBottomNavItemSelected; any
         * other position throws.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> TrendContainerFragment()
            1 -> RankingContainerFragment()
            2 -> BrowseFragment()
            3 -> MyPageFragment()
            else -> throw RuntimeException()
        }

        override fun getCount() = 4
    }

    /**
     * Switches pages without a scroll animation. Returning false for an unknown id leaves the
     * navigation selection unchanged.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_trend -> viewPager.setCurrentItem(0, false)
            R.id.navigation_ranking -> viewPager.setCurrentItem(1, false)
            R.id.navigation_find -> viewPager.setCurrentItem(2, false)
            R.id.navigation_mypage -> viewPager.setCurrentItem(3, false)
            else -> return false
        }

        return true
    }

    private fun onNotificationsLoaded() {
        // 結果は使わない
    }

    private fun onNotificationsError(error: Throwable) {
        // エラーは無視する
    }

    private fun onPermissionResult(granted: Boolean) {
        // 許可の結果に関わらず何もしない
    }

    private fun onHasNewNotificationChanged(value: Boolean) {
        hasNewNotification = value
        // Makes onCreateOptionsMenu run again, so the timeline icon reflects the new value.
        invalidateOptionsMenu()
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT < 33) {
            return
        }

        val hasPermission = ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            return
        }

        // The result goes to onPermissionResult, which ignores it, so a denial changes nothing
        // here.
        permissionLauncher.launch(POST_NOTIFICATIONS)
    }

    private fun openSettings() {
        changePresentation(SettingHint)
    }
}
