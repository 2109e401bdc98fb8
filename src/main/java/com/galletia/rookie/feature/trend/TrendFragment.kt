/*
 * Shows a trend page for one magazine category as an Epoxy grid: an optional banner carousel that
 * advances on its own, a header with logo, display-mode and filter controls, then episodes grouped
 * under date headers with a paging footer. The category comes from argument injection in onAttach
 * and must be set before the screen name or logo are read. onStart subscribes to the view model's
 * streams, copies banners and episode sections into fields and requests rebuilds. The
 * model-building callback registered in onActivityCreated turns those fields into models. A shared
 * relay holds the current banner index, which a five-second timer advances and the bound carousel
 * follows.
 */
package com.galletia.rookie.feature.trend

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galletia.rookie.R
import app.databinding.FragmentTrendBinding
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.feature.seriesPage.SeriesArgs
import com.galletia.rookie.model.RequestMagazineCategory
import com.galletia.rookie.model.RequestSeriesFilter
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.MagazineCategoryProvider
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.galletia.rookie.presentation.openCustomTab
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import epoxy.EpoxyRecyclerHost
import epoxy.isLastPosition
import epoxy.observable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.epoxy.models.FooterPagingProgressModel
import app.epoxy.models.HeaderTrendDateBindingModel
import app.epoxy.models.HeaderTrendHeaderEpoxyModel
import app.epoxy.models.ItemTrendLargeModel
import app.epoxy.models.TrendBannerEpoxyModel
import com.galletia.rookie.presentation.TrackedFragment
import app.viewmodel.TrendSection
import app.viewmodel.TrendViewModel
import app.viewmodel.toTitleRes
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

class TrendFragment : ViewModelFragment<TrendViewModel>(), TrackedFragment, EpoxyRecyclerHost,
    MagazineCategoryProvider, ScreenTrackable {
    /**
     * Filled by Dart.inject in onAttach from the "magazineCategory" argument; because it is
     * lateinit, reading it earlier throws.
     */
    override lateinit var magazineCategory: RequestMagazineCategory

    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger
    /**
     * Set in onCreateView; the notNull delegate throws if it is read before then, so
     * epoxyRecyclerView and gridLayoutManager only work from that point on.
     */
    var binding: FragmentTrendBinding by Delegates.notNull()
    private var bannerViewModels: List<BannerViewModel> by observable(listOf())
    /**
     * Holds the carousel's current index, starting at 0; a BehaviorRelay replays its latest value
     * to each new subscriber, so a freshly bound carousel scrolls straight to that index.
     */
    private val currentBannerPosition = BehaviorRelay.createDefault<Int>(0)

    private var episodeViewModels: List<TrendSection> by observable(listOf())
    /**
     * Keeps one randomly chosen balloon drawable per episode id so that rebuilds show the same
     * image for an episode; entries are never removed while the fragment lives.
     */
    private val balloonImageResByEpisodeId = mutableMapOf<String, Int>()
    private var isActive: Boolean = false

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView
    override val screenName: ScreenName get() = magazineCategory.screenName
    /**
     * Computed once on first access, so magazineCategory must already be injected by then.
     */
    val titleDrawableRes by lazy { magazineCategory.logo }

    /**
     * Casts the manager installed in onViewCreated; before that the recycler has no manager and
     * the cast fails.
     */
    private val gridLayoutManager: GridLayoutManager
        get() = binding.recyclerView.layoutManager as GridLayoutManager

    /**
     * Runs after onCreateView, so binding already exists when the model callback is registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // One subscription slot shared by every carousel bind: each bind disposes the previous
        // subscription before making a new one, and unbind disposes it, so at most one carousel
        // view follows currentBannerPosition.
        var disposable: Disposable? = null
        // This callback reads the fragment's fields on each rebuild, so a change appears only
        // after a rebuild is requested.
        binding.recyclerView.withModels {
            // When there are no banners the carousel model is left out entirely.
            if (bannerViewModels.isNotEmpty()) {
                val bannerModels = bannerViewModels.mapIndexed { index, bannerViewModel ->
                    when (bannerViewModel) {
                        is TrendBannerViewModel -> {
                            // The id combines index, image URL and page URL, so two banners with
                            // identical URLs still get distinct ids by position.
                            TrendBannerEpoxyModel()
                                .setStringId("bannerViewModel-banner-$index-${bannerViewModel.imageUrl}-${bannerViewModel.bannerPageUrl}")
                                .setImageUrl(bannerViewModel.imageUrl)
                                .setOnClick { _ -> requireActivity().openCustomTab(ExternalLinkHint(bannerViewModel.bannerPageUrl)) }
                        }
                        is SeriesBannerViewModel -> {
                            TrendBannerEpoxyModel()
                                .setStringId("bannerViewModel-series-$index-${bannerViewModel.seriesId}")
                                .setImageUrl(bannerViewModel.imageUrl)
                                .setOnClick { _ ->
                                    val activity = requireActivity()
                                    val seriesBundle = SeriesArgs(bannerViewModel.seriesId).toBundle()
                                    activity.startActivity(Intent(activity, SeriesActivity::class.java).apply {
                                        // Extras are attached only when the series arguments
                                        // produce a bundle; otherwise the activity starts without
                                        // any.
                                        if (seriesBundle != null) {
                                            putExtras(seriesBundle)
                                        }
                                    })
                                }
                        }
                    }
                }

                add(
                    BannersCarouselModel()
                        .id("bannerContainer")
                        .paddingDp(0)
                        .models(bannerModels)
                        .onBind { _, view, _ ->
                            disposable?.dispose()
                            // The relay delivers the current index as soon as the subscription is
                            // made, and each later index scrolls the carousel smoothly.
                            disposable = currentBannerPosition.subscribe { view.smoothScrollToPosition(it) }
                        }
                        .onUnbind { _, _ ->
                            disposable?.dispose()
                        }
                )
            }
            // The header always fills the whole row, because its span override returns
            // totalSpanCount whatever the grid's span count is.
            add(
                HeaderTrendHeaderEpoxyModel()
                    .setStringId("header")
                    .setViewModel(viewModel)
                    .setTitleDrawableRes(titleDrawableRes)
                    .setDisplayModeButtonDrawableRes(viewModel.displayMode.get().icon)
                    .setSpanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .setOnFilterClicked { _, _, view, _ ->
                        PopupMenu(view.context, view).apply {
                            // Each filter becomes a menu item whose id and order are its ordinal;
                            // the click handler maps the id back by ordinal, so first() finds the
                            // filter added here.
                            val filters = RequestSeriesFilter.values()
                            filters.forEach { filter ->
                                menu.add(Menu.NONE, filter.ordinal, filter.ordinal, filter.toTitleRes())
                            }
                            setOnMenuItemClickListener { menuItem ->
                                val filterType = filters.first { it.ordinal == menuItem.itemId }
                                // Setting the view model's filter is the only effect of a click;
                                // returning true marks the click as handled.
                                viewModel.filter.set(filterType)
                                return@setOnMenuItemClickListener true
                            }
                        }.show()
                    }
            )

            for (section in episodeViewModels) {
                // Each section destructures into a date string, which serves as both the header's
                // id and its label, and that date's episodes.
                val (date, viewModels) = section

                add(
                    HeaderTrendDateBindingModel()
                        .setStringId(date)
                        .setDate(date)
                        .setSpanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                )

                for (episode in viewModels) {
                    // Binding the last adapter position calls viewModel.retryFetch, so scrolling
                    // to the end triggers another fetch.
                    add(
                        ItemTrendLargeModel()
                            .setStringId(episode.id)
                            .setViewModel(episode)
                            .setCommentBalloonImageRes(balloonImageResByEpisodeId.getOrPut(episode.id) { pickBalloonImageRes() })
                            .setOnItemClickListener { _ -> viewModel.openEpisodeDetail(episode) }
                            .setOnCommentBalloonClick { _ -> viewModel.openSeriesDetail(episode) }
                            .setOnBoundListener { _, _, position -> if (epoxyRecyclerView.isLastPosition(position)) viewModel.retryFetch() }
                    )
                }
            }
            // The paging footer appears only while loading and only once at least one section
            // exists, so an empty first load shows no footer.
            if (viewModel.loadingState.get() && episodeViewModels.isNotEmpty()) {
                add(
                    FooterPagingProgressModel()
                        .setIdKey("progress")
                        .setSpanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that magazineCategory is set before later
        // lifecycle code reads it; a missing argument makes the injector throw
        // IllegalStateException.
        Dart.inject(this, arguments)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // AutoDispose ties each subscription here to the lifecycle, ending it at the matching
        // onStop, so every onStart subscribes again.
        viewModel.displayMode
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // A rebuild after the span count changes reapplies the full-width span overrides
                // and refreshes the header's display-mode icon.
                gridLayoutManager.spanCount = it.spanCount
                epoxyRecyclerView.requestModelBuild()
            }

        viewModel.bannerViewModels
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                bannerViewModels = it
                // New banners restart the carousel at the first one, so a shorter list does not
                // leave a stale index beyond its end.
                currentBannerPosition.accept(0)
            }

        viewModel.episodeList
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                episodeViewModels = it
            }

        viewModel.refreshingState
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                binding.swipeRefreshLayout.isRefreshing = it
            }

        viewModel.loadingState
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // Loading changes add or remove the footer, so the models are rebuilt.
                epoxyRecyclerView.requestModelBuild()
            }

        // Advances the banner carousel every five seconds, wrapping back to the first banner.
        Observable.interval(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // With no banners the timer keeps ticking but changes nothing.
                if (bannerViewModels.isNotEmpty()) {
                    // The relay is created with 0, so value is always present. With three banners
                    // at index 2, next is 3, which is greater than size - 1 = 2, so it wraps to 0.
                    var nextCarouselPosition = currentBannerPosition.value!! + 1
                    if (nextCarouselPosition > bannerViewModels.size - 1) {
                        nextCarouselPosition = 0
                    }
                    currentBannerPosition.accept(nextCarouselPosition)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial span count is read directly from the current display mode; later changes
        // arrive through the onStart subscription.
        val spanCount = viewModel.displayMode.get().spanCount
        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_indicator)
        // Pull-to-refresh calls viewModel.refresh; the spinner is then driven by refreshingState
        // in onStart.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    override fun setActive(isActive: Boolean) {
        this.isActive = isActive
        if (isActive) {
            // Logs the screen view each time the fragment becomes active and logs nothing on
            // deactivation.
            analyticsLogger.log(screenName)
        }
    }

    companion object {
        /**
         * Nine balloon drawables; pickBalloonImageRes chooses one uniformly through
         * random.nextInt(9), an index from 0 to 8.
         */
        private val balloonImageResIds = intArrayOf(
            R.drawable.ic_fukidashi_0,
            R.drawable.ic_fukidashi_1,
            R.drawable.ic_fukidashi_2,
            R.drawable.ic_fukidashi_3,
            R.drawable.ic_fukidashi_4,
            R.drawable.ic_fukidashi_5,
            R.drawable.ic_fukidashi_6,
            R.drawable.ic_fukidashi_7,
            R.drawable.ic_fukidashi_8
        )
        private val random = Random()

        private fun pickBalloonImageRes(): Int {
            return balloonImageResIds[random.nextInt(balloonImageResIds.size)]
        }
    }

    /**
     * Exposes the injected TrendFragment through its TrackedFragment interface.
     */
    class Module : ViewModelModule.FragmentViewModelModule<TrendViewModel, TrendFragment>(TrendViewModel::class) {
        fun provideTrackedFragment(fragment: TrendFragment): TrackedFragment {
            return fragment
        }
    }

    /**
     * The module TrendDataFactory reads the page's magazine category through; it depends on
     * Dart.inject having set magazineCategory in onAttach.
     */
    class ViewModule {
        fun provideFragment(fragment: TrendFragment): model.TrendData = fragment
    }
}
