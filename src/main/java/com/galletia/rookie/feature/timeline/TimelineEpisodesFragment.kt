/*
 * Shows the episode timeline from an EpisodeListViewModel in a two-column Epoxy grid with
 * pull-to-refresh. The calls run in lifecycle order: onCreateView inflates the binding,
 * onViewCreated sets the grid, onActivityCreated installs the model builder and refresh listener,
 * and onStart subscribes to the view model. The episodes stream fills episodeViewModels, which the
 * builder turns into one item per episode. Binding the last item calls retry on the view model,
 * and the isLoading stream forces a rebuild so a full-width progress footer appears or vanishes.
 */
package com.galletia.rookie.feature.timeline

import analytics.AnalyticsLogger
import analytics.ScreenName
import analytics.ScreenNames
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galletia.rookie.R
import com.galletia.rookie.presentation.MyPageViewModel
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.databinding.TimelineEpisodesBinding
import episode.EpisodeViewModel
import epoxy.EpoxyRecyclerHost
import epoxy.isLastPosition
import epoxy.observable
import app.epoxy.models.FooterPagingProgressModel
import app.epoxy.models.TimelineEpisodeModel
import app.notification2.EpisodeListViewModel
import javax.inject.Inject

class TimelineEpisodesFragment : ViewModelFragment<EpisodeListViewModel>(), EpoxyRecyclerHost, MyPageViewModel, ScreenTrackable {

    override val screenName: ScreenName
        get() =  ScreenNames.TIMELINE

    @Inject override lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var binding: TimelineEpisodesBinding
    /**
     * Starts as an empty list, so a model build before the first emission adds no episode items
     * and no footer.
     */
    private var episodeViewModels: List<EpisodeViewModel> by observable(listOf())
    private var isActive: Boolean = false

    /**
     * This reads the lateinit binding, so it throws if used before onCreateView has run.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.recyclerView.withModels {
            episodeViewModels.forEach {
                add(
                    TimelineEpisodeModel().apply {
                        // The episode ID is the Epoxy model ID, which lets rebuilds match items
                        // across updates.
                        id(it.episodeId)
                        viewModel(it)
                        onClickListener{ _ -> viewModel.onEpisodeClicked(it) }
                        // When the item bound is at the position isLastPosition reports as last,
                        // the view model is asked to retry; scrolling to the end therefore drives
                        // the next load.
                        onModelBound { _, _, position ->
                            if (epoxyRecyclerView.isLastPosition(position)) {
                                viewModel.retry()
                            }
                        }
                    }
                )
            }

            // The footer needs both loading and at least one episode, so a first load with an
            // empty list shows no footer; the swipe indicator tied to refreshingState covers that
            // case.
            if (viewModel.isLoading.get() && !episodeViewModels.isEmpty()) {
                add(
                    FooterPagingProgressModel().apply {
                        idKey("progress")
                        // Returning totalSpanCount makes the footer span the whole row, which is
                        // both columns of the grid set in onViewCreated.
                        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    }
                )
            }
        }

        binding.refreshLayout.setColorSchemeResources(R.color.swipe_refresh_indicator)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadFirstPage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TimelineEpisodesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // These subscriptions are made in each onStart and disposed by AutoDispose at the matching
        // onStop, so nothing is delivered while the fragment is stopped.
        viewModel.episodes
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { episodeViewModels ->
                this.episodeViewModels = episodeViewModels
            }
        viewModel.refreshingState
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { refreshing ->
                binding.refreshLayout.isRefreshing = refreshing
            }
        // The emitted value is ignored; the builder reads isLoading.get() itself, and this only
        // triggers the rebuild that adds or removes the footer.
        viewModel.isLoading
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { _ ->
                epoxyRecyclerView.requestModelBuild()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A span count of 2 gives two episodes per row and is the totalSpanCount passed to the
        // footer's span override.
        val layoutManager = GridLayoutManager(this.context, 2)
        binding.recyclerView.setLayoutManager(layoutManager)
    }

    override fun setActive(isActive: Boolean) {
        this.isActive = isActive
        if (isActive) {
            // The screen is logged each time the fragment becomes active, not once per creation.
            analyticsLogger.logScreen(screenName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
