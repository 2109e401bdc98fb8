/*
 * Hosts the trend screen as a ViewPager with one TrendFragment page for each of the four magazine
 * categories, ordered by categoryToIndex. The adapter builds each page's arguments from its
 * category. It also tracks the primary page in a ViewPagerLifecycleDelegate. Each start logs an
 * OpenScreen event to Firebase Analytics. The TrendTabHost methods set the app bar title and
 * attach the pager's tabs, and attaching the tabs needs the view to exist.
 */
package com.galletia.rookie.feature.trend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.model.RequestMagazineCategory
import com.galletia.rookie.presentation.BaseFragment
import com.galletia.rookie.presentation.ViewPagerLifecycleDelegate
import com.galletia.rookie.presentation.appBarPresenter

/**
 * Container fragment for TrendFragment.
 *
 * Contains ViewPager with a pager adapter of TrendFragments.
 * Each page is for each category of trends.
 */
class TrendContainerFragment :
    BaseFragment(),
    TrendTabHost {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trend_container, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, not only on first creation, so returning to the screen logs
        // the event again.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Trend")
        }.also {
            firebaseAnalytics.logEvent(
                "OpenScreen",
                it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ViewPager>(R.id.viewPager).apply {
            // childFragmentManager scopes the page fragments to this fragment, so they are kept
            // and restored with it rather than with the activity.
            adapter = TrendPagerAdapter(requireContext(), childFragmentManager)
        }
    }

    override fun updateAppBarTitle() {
        appBarPresenter.setTitle(R.string.trend)
    }

    override fun setUpAppBarTab() {
        // Reads the pager through requireView(), so this must run after onViewCreated.
        appBarPresenter.setupTabs(this, requireView().findViewById(R.id.viewPager), false)
    }

    // Behavior 1: only the current page's fragment is resumed
    class TrendPagerAdapter(
        private val context: Context,
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm, 1) {

        /**
         * Holds the page fragment currently shown; setPrimaryItem sets it and destroyItem clears
         * it.
         */
        private var lifecycleDelegate = ViewPagerLifecycleDelegate()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)

            // Clears the reference only when the destroyed page is the current one, so the
            // delegate never keeps pointing at a destroyed fragment.
            if (lifecycleDelegate.currentFragment == obj) {
                lifecycleDelegate.currentFragment = null
            }
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)

            // The cast requires every page object to be a BaseFragment and throws
            // ClassCastException otherwise.
            lifecycleDelegate.currentFragment = obj as BaseFragment
        }

        override fun getItem(position: Int): Fragment {
            return TrendFragment().apply {
                // Arguments are built with Henson's intent builder for TrendFragment, and only its
                // extras bundle is kept; for example, position 1 carries the Boys category.
                arguments = Henson.with(this@TrendPagerAdapter.context)
                    .gotoTrendFragment()
                    .magazineCategory(categoryForIndex(position))
                    .build()
                    .extras
            }
        }

        override fun getCount(): Int {
            // Equals the number of enum constants. The exhaustive when in categoryToIndex fixes
            // that number at four, so positions 0 to 3 all resolve.
            return RequestMagazineCategory.values().size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return categoryForIndex(position).stringTitle()
        }

        private fun categoryToIndex(category: RequestMagazineCategory): Int =
            when (category) {
                RequestMagazineCategory.All -> 0
                RequestMagazineCategory.Boys -> 1
                RequestMagazineCategory.Youths -> 2
                RequestMagazineCategory.Girls -> 3
            }

        /**
         * Inverts categoryToIndex by a linear search: index 2 matches Youths, while an index
         * outside 0 to 3 makes first throw NoSuchElementException.
         */
        private fun categoryForIndex(index: Int): RequestMagazineCategory =
            RequestMagazineCategory.values().first { categoryToIndex(it) == index }

        /**
         * Gives the tab label that getPageTitle shows for each category.
         */
        private fun RequestMagazineCategory.stringTitle(): String =
            when (this) {
                RequestMagazineCategory.All -> "All"
                RequestMagazineCategory.Boys -> "少年"
                RequestMagazineCategory.Youths -> "青年"
                RequestMagazineCategory.Girls -> "少女・女性"
            }
    }
}
