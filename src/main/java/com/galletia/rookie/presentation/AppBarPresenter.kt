package com.galletia.rookie.presentation

import android.view.View
import androidx.appcompat.app.c_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class AppBarPresenter(
    private val activity: c_2,
    private val tabLayout: TabLayout?
) {

    private var viewPager: ViewPager? = null

    /**
     * The tab strip is hidden while no pager is bound. It always follows the pager bound last.
     */
    private fun bindViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        if (tabLayout != null) {
            tabLayout.visibility = if (viewPager == null) View.GONE else View.VISIBLE
            tabLayout.setupWithViewPager(this.viewPager)
        }
    }

    /**
     * With automaticallyDetach, the pager is unbound on the fragment's ON_STOP. The observer
     * removes itself on stop or destroy, so it acts at most once.
     */
    fun attach(fragment: Fragment, viewPager: ViewPager?, automaticallyDetach: Boolean) {
        bindViewPager(viewPager)
        if (automaticallyDetach) {
            fragment.lifecycle.a(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    // Unbind only if no other pager has been bound since
                    if (this@AppBarPresenter.viewPager === viewPager) {
                        bindViewPager(null)
                    }
                    fragment.lifecycle.c(this)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    fragment.lifecycle.c(this)
                }
            })
        }
    }

    fun setTitle(titleResId: Int) {
        activity.setTitle(titleResId)
    }
}
