/*
 * Shows a ranking as a 3-column Epoxy grid, built from the sections that RankingViewModel emits.
 * Dart fills `screen` from the fragment arguments in onAttach, and the screen-name, ranking-type
 * and footer logic all read it afterwards. onStart subscribes to the view model's loading and
 * section streams. Each section emission replaces `sections`, and ModelBuilder reads that list to
 * emit a header, one model per series and, for AllRanking only, a footer. Pull-to-refresh and
 * footer taps go back to the view model, and the screen name is logged whenever setActive(true) is
 * called.
 */
package com.galletia.rookie.feature.ranking

import analytics.AnalyticsBoysGroup
import analytics.AnalyticsCommentGroup
import analytics.AnalyticsDailyRanking
import analytics.AnalyticsGirlsGroup
import analytics.AnalyticsLogger
import analytics.AnalyticsMonthlyRanking
import analytics.AnalyticsNewOneshotGroup
import analytics.AnalyticsWeeklyRanking
import analytics.AnalyticsYouthsGroup
import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import app.epoxy.models.FooterRankingGroupModel
import app.epoxy.models.HeaderRankingGroupModel
import app.epoxy.models.RankingSeriesModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.model.RankingType
import com.galletia.rookie.model.RankingType.Daily
import com.galletia.rookie.model.RankingType.Monthly
import com.galletia.rookie.model.RankingType.Weekly
import com.galletia.rookie.model.RequestRankingGroup
import com.galletia.rookie.model.RequestRankingGroup.Boys
import com.galletia.rookie.model.RequestRankingGroup.Comment
import com.galletia.rookie.model.RequestRankingGroup.Girls
import com.galletia.rookie.model.RequestRankingGroup.NewOneshot
import com.galletia.rookie.model.RequestRankingGroup.Youths
import com.galletia.rookie.presentation.MyPageViewModel
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.databinding.RankingFragmentBinding
import epoxy.EpoxyRecyclerHost
import epoxy.observable
import javax.inject.Inject

class RankingFragment : ViewModelFragment<RankingViewModel>(), EpoxyRecyclerHost, MyPageViewModel, ScreenTrackable {

    /**
     * Set only by Dart.inject in onAttach from the "screen" argument, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screen: RankingScreen

    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger

    override val screenName: ScreenName
        get() = screen.getScreenName()

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * A single ranking period for the whole screen; every header uses it for its label.
     */
    val rankingType
        get() = screen.type

    private var isActive = false

    /**
     * Replaced by each viewModel.sections emission and read by ModelBuilder when the models are
     * built; the delegate is bound to this host.
     */
    private var sections: List<RankingSection> by observable(this, emptyList())

    private lateinit var binding: RankingFragmentBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that `screen` is set before anything that reads
        // it, including the dependencies that ScreenModule provides; a missing "screen" argument
        // throws IllegalStateException.
        Dart.inject(this, arguments)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RankingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // AutoDispose ties both subscriptions to this lifecycle, so they end at the matching stop
        // event and are made again on every onStart.
        viewModel.isLoading
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe {
                    // The refresh spinner follows the view model's loading flag, which is also
                    // what clears it after a pull-to-refresh.
                    binding.refreshLayout.isRefreshing = it
                }
        viewModel.sections
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe { sections = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three spans per row; headers and footers override their span size to take the whole row.
        epoxyRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // The controller calls ModelBuilder each time it builds, so every build reflects the
        // current `sections`.
        epoxyRecyclerView.withModels(ModelBuilder())
        binding.refreshLayout.setColorSchemeResources(R.color.swipe_refresh_indicator)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
    }

    /**
     * Each switch to active logs the screen again, so returning to this page counts as a new view.
     */
    override fun setActive(isActive: Boolean) {
        this.isActive = isActive
        if (isActive) {
            analyticsLogger.logScreen(screenName)
        }
    }
    
    /**
     * Comment sections use the Comment display and every magazine or new-oneshot group uses
     * Favorite.
     */
    private fun getDisplayType(group: RequestRankingGroup) = when (group) {
        Boys, Youths, Girls, NewOneshot -> RankingTab.Favorite
        Comment -> RankingTab.Comment
    }

    private fun RankingType.getLabelTextRes() = when (this) {
        Daily -> R.string.ranking_daily
        Weekly -> R.string.ranking_weekly
        Monthly -> R.string.ranking_monthly
    }

    @DrawableRes
    private fun RequestRankingGroup.getTitleImage() = when (this) {
        Boys -> R.drawable.logo_magazine_boys
        Youths -> R.drawable.logo_magazine_young
        Girls -> R.drawable.logo_magazine_girls
        RequestRankingGroup.Comment -> R.drawable.logo_comment
        RequestRankingGroup.NewOneshot -> R.drawable.logo_new
    }

    /**
     * Returns true only for Boys, Youths and Girls. It fills the header's isMagazineCategoryGroup.
     */
    private fun RequestRankingGroup.isMagazineCategoryGroup() = when (this) {
        Boys, Youths, Girls -> true
        Comment, RequestRankingGroup.NewOneshot -> false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Within each branch the smart cast makes the call resolve to the more specific extension
     * below it, so this does not recurse.
     */
    private fun RankingScreen.getScreenName(): ScreenName {
        return when (this) {
            is RankingScreen.SingleGroup -> getScreenName()
            is RankingScreen.AllRanking -> getScreenName()
        }
    }

    private fun RankingScreen.SingleGroup.getScreenName(): ScreenName {
        return when(group) {
            Boys -> AnalyticsBoysGroup
            Youths -> AnalyticsYouthsGroup
            Girls -> AnalyticsGirlsGroup
            Comment -> AnalyticsCommentGroup
            RequestRankingGroup.NewOneshot -> AnalyticsNewOneshotGroup
        }
    }

    private fun RankingScreen.AllRanking.getScreenName(): ScreenName {
        return when (type) {
            Daily -> AnalyticsDailyRanking
            Weekly -> AnalyticsWeeklyRanking
            Monthly -> AnalyticsMonthlyRanking
        }
    }

    /**
     * Model ids are built from the group's rawValue, for example "Header_<rawValue>" and
     * "<rawValue>_<seriesId>". Epoxy needs these ids to be unique within a build, so a group must
     * appear in at most one section and a series at most once per section.
     */
    private inner class ModelBuilder : (EpoxyController) -> Unit {
        override fun invoke(controller: EpoxyController) {
            sections.forEach { section ->
                val group = section.group
                HeaderRankingGroupModel()
                        .id("Header_${group.rawValue}")
                        .aggregatedDate(section.aggregatedDate)
                        .typeTextRes(rankingType.getLabelTextRes())
                        .magazineCategory(group.rawValue)
                        .isMagazineCategoryGroup(group.isMagazineCategoryGroup())
                        .titleImageResId(group.getTitleImage())
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .also { controller.add(it) }

                section.series.forEach {
                    RankingSeriesModel()
                            .id("${group.rawValue}_${it.seriesId}")
                            .displayType(getDisplayType(group))
                            .viewModel(it)
                            .onClickListener { v ->
                                viewModel.dispatchEvent(it)
                            }
                            .also { model -> controller.add(model) }
                }

                // Only the all-groups screen offers a per-section footer, which selects that
                // section through the view model.
                if (screen is RankingScreen.AllRanking) {
                    FooterRankingGroupModel()
                            .id("Footer_${group.rawValue}")
                            .onClick { _ -> viewModel.onSectionSelected(section) }
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                            .also { controller.add(it) }
                }
            }
        }
    }

    class ScreenModule : ViewModelModule.FragmentViewModelModule<RankingViewModel, RankingFragment>(RankingViewModel::class) {
        /**
         * Reads the lateinit `screen`, so this provider is valid only after onAttach has injected
         * the arguments.
         */
        fun provideScreen(rankingFragment: RankingFragment): RankingScreen = rankingFragment.screen
    }

    /**
     * The argument holder RankingScreenFactory reads the screen through; like provideScreen it
     * depends on Dart.inject having run in onAttach.
     */
    class ScreenArgs {
        fun screenOf(rankingFragment: RankingFragment): RankingScreen = rankingFragment.screen
    }
}
