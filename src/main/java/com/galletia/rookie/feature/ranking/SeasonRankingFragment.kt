/*
 * Shows a season ranking as a two-column Epoxy grid backed by SeasonRankingViewModel. onAttach
 * injects the screen from the arguments, and the Dagger module then exposes it. onCreateView
 * inflates the binding, and onViewCreated installs the callback that builds the models.
 * onActivityCreated subscribes to the view model's series list and loading flag, so each emission
 * rebuilds the models. A screen view is logged only when the host marks the fragment active.
 */
package com.galletia.rookie.feature.ranking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsLogger
import analytics.ScreenName
import app.databinding.SeasonRankingFragmentBinding
import models.SeasonRankingHeaderModel
import app.epoxy.models.SeasonRankingNoSeriesBindingModel
import app.epoxy.models.SeasonRankingSeriesEpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.ActiveAware
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.Module
import dagger.Provides
import epoxy.EpoxyRecyclerHost
import javax.inject.Inject

class SeasonRankingFragment : ViewModelFragment<SeasonRankingViewModel>(), EpoxyRecyclerHost,
    ActiveAware, ScreenTrackable {
    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger
    lateinit var screen: SeasonRankingScreen
    private var isActive: Boolean = false
    private lateinit var binding: SeasonRankingFragmentBinding
    /**
     * Usable only after onCreateView has assigned binding.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView
    override val screenName: ScreenName
        get() = ScreenName.SeasonRanking

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // AutoDispose ties each subscription to this fragment's lifecycle. The emitted value is
        // ignored; it only triggers a rebuild, which rereads the view model.
        viewModel.seriesViewModels.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe { epoxyRecyclerView.requestModelBuild() }
        viewModel.loading.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe { epoxyRecyclerView.requestModelBuild() }
    }

    override fun onAttach(context: Context) {
        // Arguments are injected before super.onAttach, so screen is set before the base class's
        // attach work runs; a missing screen argument throws here.
        Dart.inject(this, arguments)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return SeasonRankingFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyRecyclerView.apply {
            // The grid has two spans per row. Series cells take one span each, so they sit two to
            // a row, while the header overrides its span to the full width.
            layoutManager = GridLayoutManager(requireContext(), 2)
            withModels {
                // Current values are read directly rather than taken from the emission, so any
                // rebuild reflects the latest state.
                val items = viewModel.seriesViewModels.get()
                // An empty list, or loading being true, produces no models at all and so clears
                // the grid. For example, while loading is true even a full list shows nothing.
                if (items.isNotEmpty() && !viewModel.loading.get()) {
                    val headers = SeasonRankingHeaderModel().apply {
                        id("header")
                        viewModel(this@SeasonRankingFragment.viewModel)
                    }
                    // The header spans the full width of the grid
                    headers.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    add(headers)
                    items.forEach {
                        when (it) {
                            is RankState.HasSeries -> add(SeasonRankingSeriesEpoxyModel().apply {
                                // Stable ids let Epoxy diff the models. Series use their own id,
                                // while empty ranks derive one from the rank: rank 3 gives
                                // "rank_no_series_3", so duplicate ranks would give duplicate ids.
                                id(it.id)
                                rankingItem(it)
                                // A click forwards this HasSeries item itself to handleAction.
                                onClick { _ ->
                                    viewModel.handleAction(it)
                                }
                            })
                            is RankState.NoSeries -> add(SeasonRankingNoSeriesBindingModel().apply {
                                id("rank_no_series_${it.rank}")
                                viewModel(it)
                            })
                        }
                    }
                }
            }
        }
    }

    override fun setActive(isActive: Boolean) {
        this.isActive = isActive
        // Only a call with true logs a screen view, and every such call logs again; false just
        // records the flag.
        if (isActive) analyticsLogger.logScreenView(screenName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Module
    class SeasonRankingFragmentModule : ViewModelModule.FragmentViewModelModule<SeasonRankingViewModel, SeasonRankingFragment>(SeasonRankingViewModel::class) {
        @Provides
        fun provideScreen(seasonRankingFragment: SeasonRankingFragment) = seasonRankingFragment.screen
    }

    /**
     * The argument holder SeasonRankingScreenFactory reads the injected screen through.
     */
    class ScreenProvider {
        /**
         * Reads the same lateinit field, so it has the same requirement that onAttach has already
         * run.
         */
        fun screenOf(seasonRankingFragment: SeasonRankingFragment): SeasonRankingScreen = seasonRankingFragment.screen
    }

}
