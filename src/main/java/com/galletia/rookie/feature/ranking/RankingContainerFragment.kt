/*
 * Shows rankings as swipeable pages. The pager holds one RankingFragment per RankingType, followed
 * by a single SeasonRankingFragment for the latest season. The adapter builds each page's
 * arguments through Henson and titles the pages from string resources. It also records the page
 * fragment currently shown in a ViewPagerLifecycleDelegate. As a TrendTabHost, the fragment hands
 * its pager to the app bar presenter for tabs and sets the ranking title.
 */
package com.galletia.rookie.feature.ranking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.feature.trend.TrendTabHost
import com.galletia.rookie.model.RankingType
import com.galletia.rookie.presentation.BaseFragment
import com.galletia.rookie.presentation.ViewPagerLifecycleDelegate
import com.galletia.rookie.presentation.appBarPresenter
import app.databinding.RankingContainerBinding

class RankingContainerFragment : BaseFragment(), TrendTabHost {
    private lateinit var binding: RankingContainerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = RankingContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        binding.pager.adapter = RankingPagerAdapter(requireContext(), childFragmentManager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
     * page is resumed.
     */
    class RankingPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        private val rankingTypes = RankingType.values()

        private var lifecycleDelegate = ViewPagerLifecycleDelegate()

        override fun getItem(position: Int): Fragment {
            // There are three types. Positions 0 to 2 are rankings in enum declaration order, and
            // position 3 is the season page.
            return if (position < rankingTypes.size) {
                val f = RankingFragment()
                f.arguments = Henson.with(context).h().screen(RankingScreen.AllRanking(rankingTypes[position])).build().extras
                f
            } else {
                val f = SeasonRankingFragment()
                f.arguments = Henson.with(context).p().screen(SeasonRankingScreen.Latest).build().extras
                f
            }
        }

        override fun getCount(): Int {
            // The count is one page beyond the enum for the season ranking, so with three types it
            // is 4.
            return rankingTypes.size + 1
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (position < rankingTypes.size) {
                rankingTypes[position].title()
            } else {
                context.getString(R.string.hall_of_fame)
            }
        }

        /**
         * The when has no else, so adding a RankingType constant will not compile until it gets a
         * title here.
         */
        private fun RankingType.title(): String = when (this) {
            RankingType.Daily -> context.getString(R.string.daily)
            RankingType.Weekly -> context.getString(R.string.weekly)
            RankingType.Monthly -> context.getString(R.string.monthly)
        }

        // Remembers the page's fragment as the current one
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            // The cast requires every page fragment to be a BaseFragment.
            lifecycleDelegate.currentFragment = obj as BaseFragment
        }

        // Forgets the current fragment once its page is removed
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            // The tracked fragment is cleared only when the destroyed page is the current one, so
            // removing an off-screen page keeps it.
            if(lifecycleDelegate.currentFragment == obj) {
                lifecycleDelegate.currentFragment = null
            }
        }
    }

    override fun setUpAppBarTab() {
        appBarPresenter.attach(this, binding.pager, automaticallyDetach = false)
    }

    override fun updateAppBarTitle() {
        appBarPresenter.setTitle(R.string.ranking)
    }
}
