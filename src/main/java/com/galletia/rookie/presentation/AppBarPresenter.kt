/*
 * Binds an optional ViewPager to the activity's TabLayout and sets the activity title. A caller
 * attaches a pager for a fragment. When asked, an observer on that fragment's lifecycle unbinds
 * the pager when the fragment stops, unless a later attach has replaced it. The alias methods all
 * route to attach.
 */
package com.galletia.rookie.presentation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class AppBarPresenter(
    private val activity: AppCompatActivity,
    private val tabLayout: TabLayout?
) {

    private var viewPager: ViewPager? = null

    private fun bindViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        if (tabLayout != null) {
            // The tabs hide while no pager is bound and show again once one is.
            tabLayout.visibility = if (viewPager == null) View.GONE else View.VISIBLE
            tabLayout.setupWithViewPager(this.viewPager)
        }
    }

    fun attach(fragment: Fragment, viewPager: ViewPager?, automaticallyDetach: Boolean) {
        bindViewPager(viewPager)
        if (automaticallyDetach) {
            // Each attach with automatic detach adds its own observer, which removes itself on
            // stop or destroy.
            fragment.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    // Unbind only if no other pager has been bound since
                    if (this@AppBarPresenter.viewPager === viewPager) {
                        // For example, attach pager A and then pager B; when A's fragment stops, B
                        // is still bound and stays bound.
                        bindViewPager(null)
                    }
                    fragment.lifecycle.removeObserver(this)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    fragment.lifecycle.removeObserver(this)
                }
            })
        }
    }

    fun setTitle(titleResId: Int) {
        activity.setTitle(titleResId)
    }

    // The pages call attach under these names too.
    fun setupTabs(fragment: Fragment, viewPager: ViewPager?, automaticallyDetach: Boolean) =
        attach(fragment, viewPager, automaticallyDetach)

    fun setUpTabs(fragment: Fragment, viewPager: ViewPager?, automaticallyDetach: Boolean) =
        attach(fragment, viewPager, automaticallyDetach)

    fun setUpTab(fragment: Fragment, viewPager: ViewPager?, automaticallyDetach: Boolean) =
        attach(fragment, viewPager, automaticallyDetach)
}
