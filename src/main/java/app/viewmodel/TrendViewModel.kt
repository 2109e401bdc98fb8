/*
 * Backs a trend screen for one magazine category. The selected filter switches an observed stream
 * of trend episodes, which feeds both the date-grouped sections and the series banners, and those
 * banners are merged with trend banners into at most three. Fetching is separate: each filter
 * emission cancels the current fetch and requests page 1, and the result of a fetch only updates
 * pageNumber and the loading flags. The episode lists come only from the observed stream. The
 * display mode is read from preferences and written back there when it is toggled.
 */
package app.viewmodel

import android.net.Uri
import episode.EpisodeViewModel
import app.repository.banner.BannerRepository
import app.repository.episode.EpisodeRepository
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.feature.trend.BannerViewModel
import com.galletia.rookie.feature.trend.SeriesBannerViewModel
import com.galletia.rookie.feature.trend.TrendBannerViewModel
import com.galletia.rookie.model.Banner
import com.galletia.rookie.model.BannerType
import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.RequestMagazineCategory
import com.galletia.rookie.model.RequestSeriesFilter
import com.galletia.rookie.presentation.EpisodeDetailPresentation
import com.galletia.rookie.presentation.EpisodeViewHint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.NoParameter
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxCommand
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import kotlinx.coroutines.delay
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import timber.log.Timber

/**
 * Wait before a failed fetch is retried.
 */
private const val FETCH_RETRY_DELAY_MILLIS = 3_000L

class TrendViewModel(
    private val episodeRepository: EpisodeRepository,
    bannerRepository: BannerRepository,
    private val magazineCategory: RequestMagazineCategory,
    private val appUserPreferences: AppUserPreferences
) :
    BaseViewModel() {

    val magazineRawValue = magazineCategory.rawValue

    /**
     * Holds the value from the last successful fetch and is set back to null when a fetch
     * completes empty, so retryFetch does nothing until a fetch has succeeded.
     */
    private var pageNumber: Int? = null

    /**
     * Disposed only when the filter changes, which cuts a fetch for the old filter short.
     */
    private var fetchDisposable: Disposable? = null

    private val isRefreshing = RxProperty(false)
    val refreshingState = isRefreshing.toReadOnlyRxProperty()
    private val isLoading = RxProperty(false)
    val loadingState = isLoading.toReadOnlyRxProperty()

    val filter = RxProperty(RequestSeriesFilter.Favorite)

    val filterTitleRes = filter.map { it.toTitleRes() }.toReadOnlyRxProperty()

    val displayMode = appUserPreferences
        .trendLastSelectedDisplayModeObservable
        .toReadOnlyRxProperty()

    /**
     * Starts with an empty list, so subscribers get a value before the banner sources have both
     * emitted.
     */
    private val bannerViewModelsSubject =
        BehaviorRelay.createDefault(listOf<BannerViewModel>())
    val bannerViewModels = bannerViewModelsSubject.hide()

    val displayModeToggle = RxCommand<NoParameter>()

    val episodeList: ReadOnlyRxProperty<List<TrendSection>>

    init {
        // switchMap drops the observation for the previous filter. share() lets seriesBanners and
        // episodeList use one upstream subscription instead of two.
        val episodes = filter
            .switchMap { filter ->
                episodeRepository.observeTrendEpisodes(magazineCategory, filter).toObservable()
            }
            .share()

        val trendBanners = bannerRepository
            .observeBanners(BannerType.Trend)
            .map(::toTrendBanners)
            .toObservable()

        val seriesBanners = episodes.map(::toSeriesBanners)

        // combineLatest emits only after both trend and series banners have emitted once, and then
        // emits again on every later change from either one.
        Observable.combineLatest(
            trendBanners,
            seriesBanners,
            TrendBannerCombiner<List<TrendBannerViewModel>, List<SeriesBannerViewModel>, List<BannerViewModel>>()
        )
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { bannerViewModelsSubject.accept(it) }

        episodeList = episodes
            .map(::groupEpisodesByDate)
            .toReadOnlyRxProperty()

        displayModeToggle
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // Reads the current mode and stores its toggle. The preference observable then
                // feeds the new mode back into displayMode.
                appUserPreferences.trendLastSelectedDisplayMode = displayMode.get().toggle()
            }

        filter.`as`(AutoDispose.autoDisposable(this)).subscribe {
            // Disposing runs the fetch's doFinally, which clears isLoading, so the page 1 request
            // below gets past the guard in fetchEpisodes.
            fetchDisposable?.dispose()
            fetchEpisodes(page = 1)
        }

        displayMode.`as`(AutoDispose.autoDisposable(this)).subscribe {
            appUserPreferences.trendLastSelectedDisplayMode = it
        }
    }

    // Groups episodes by the local date they were opened, newest date first.
    private fun groupEpisodesByDate(episodes: List<Episode>): List<TrendSection> {
        // Converts openedAt to a date in the device's time zone, so the day a section starts on
        // follows the device setting. For example, episodes opened on 3/2, 3/3 and 3/2 give two
        // sections: 3/3 first, then 3/2 with its two episodes in input order.
        return episodes
            .map { DateTimeUtils.toInstant(it.openedAt).atZone(ZoneId.systemDefault()).toLocalDate() to EpisodeViewModel.from(it, null) }
            .groupByTo(LinkedHashMap()) { it.first }
            .entries
            .sortedWith { e1, e2 -> compareValues(e2.key, e1.key) }
            .map { entry ->
                val date = entry.key
                val headerTitle = date.format(
                    headerDateFormatter
                )
                val items = entry.value.map { it.second }
                TrendSection(headerTitle, items)
            }
    }

    fun openSeriesDetail(viewModel: EpisodeViewModel) {
        changePresentation(EpisodeDetailPresentation(viewModel.episodeId))
    }

    fun openEpisodeDetail(listEpisodeViewModel: EpisodeViewModel) {
        changePresentation(EpisodeViewHint(listEpisodeViewModel.episodeId))
    }

    private fun fetchEpisodes(page: Int) {
        // A call made while a fetch is in flight is dropped, including refreshes and the error
        // retry below. A filter change cancels the in-flight fetch before calling this.
        if (isLoading.get()) return

        isLoading.set(true)
        // Only a page 1 fetch counts as a refresh. Other pages set the loading flag alone.
        isRefreshing.set(page == 1)

        // The fetch runs on the io scheduler, and its callbacks and doFinally run on the main
        // thread.
        fetchDisposable = episodeRepository
            .fetchTrendPage(magazineCategory, filter.get(), page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isLoading.set(false)
                isRefreshing.set(false)
            }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ pageNumber = it }, {
                Timber.w(it)
                // The retry requests the same page and goes through the isLoading guard above.
                // It waits first, so a lasting failure does not call the backend without pause.
                launchInScope {
                    delay(FETCH_RETRY_DELAY_MILLIS)
                    fetchEpisodes(page)
                }
            }) {
                // Empty completion clears pageNumber, which turns later retryFetch calls into
                // no-ops.
                pageNumber = null
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases each RxProperty and RxCommand this class created.
        isLoading.dispose()
        loadingState.dispose()
        isRefreshing.dispose()
        refreshingState.dispose()
        filter.dispose()
        filterTitleRes.dispose()
        displayMode.dispose()
        displayModeToggle.dispose()
        episodeList.dispose()
    }

    fun refresh() {
        fetchEpisodes(1)
    }

    fun retryFetch() {
        // Repeats the page held by pageNumber. It does nothing when pageNumber is null.
        pageNumber?.let(this::fetchEpisodes)
    }

    // Trend banners come first, followed by series banners; at most three are shown.
    class TrendBannerCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
            // Joins the two lists and keeps the first three. For example, two trend banners and
            // four series banners give both trend banners and then the first series banner.
            return ((t1 as List<*>) + t2 as List<*>).take(3) as (R & Any)
        }
    }

    private fun toTrendBanners(banners: List<Banner>): List<TrendBannerViewModel> {
        return banners.map {
            TrendBannerViewModel(Uri.parse(it.url), Uri.parse(it.imageUrl))
        }
    }

    // Series with a banner image are listed before those that fall back to their cover image.
    private fun toSeriesBanners(episodes: List<Episode>): List<SeriesBannerViewModel> {
        // distinctBy keeps the first episode seen for each series id. The banner/cover grouping
        // then keeps that order within each group.
        return episodes
            .map { it.series!! }
            .distinctBy { it.id }
            .groupBy {
                if (it.bannerImageUrl == null) "cover" else "banner"
            }.let {
                val banners = it["banner"]?.toList() ?: listOf()
                val covers = it["cover"]?.toList() ?: listOf()
                banners + covers
            }
            .map { series ->
                val url = series.bannerImageUrl ?: series.coverImageUrl
                SeriesBannerViewModel(series.id, Uri.parse(url))
            }
    }

}
