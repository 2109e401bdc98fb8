package app.viewmodel

import aa.c_2
import android.net.Uri
import app.episode.EpisodeViewModel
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
import com.uber.autodispose.AutoDispose
import rx.extensions.ActionUnit
import rx.extensions.LiveValue
import rx.extensions.ReadOnlyValue
import rx.extensions.Trigger
import rx.extensions.toSingle
import v9.r_2

class TrendViewModel(
    private val episodeRepository: EpisodeRepository,
    bannerRepository: BannerRepository,
    private val magazineCategory: RequestMagazineCategory,
    private val appUserPreferences: AppUserPreferences
) :
    BaseViewModel() {

    val magazineRawValue = magazineCategory.rawValue

    private var pageNumber: Int? = null

    private val isRefreshing = LiveValue(false)
    val refreshingState = isRefreshing.toSingle()
    private val isLoading = LiveValue(false)
    val loadingState = isLoading.toSingle()

    val filter = LiveValue(RequestSeriesFilter.Favorite)

    val filterTitleRes = filter.Z { it.toTitleRes() }.toSingle()

    val displayMode = appUserPreferences
        .trendLastSelectedDisplayModeObservable
        .toSingle()

    private val bannerViewModelsSubject =
        q7.b_2.x0(listOf<BannerViewModel>())
    val bannerViewModels = bannerViewModelsSubject.U()

    val displayModeToggle = ActionUnit<Trigger>()

    val episodeList: ReadOnlyValue<List<TrendSection>>

    init {
        val episodes = filter
            .P { filter ->
                episodeRepository.observeTrendEpisodes(magazineCategory, filter).R()
            }
            .e0()

        val trendBanners = bannerRepository
            .observeBanners(BannerType.Trend)
            .E(::toTrendBanners)
            .R()

        val seriesBanners = episodes.Z(::toSeriesBanners)

        r_2.D(
            trendBanners,
            seriesBanners,
            TrendBannerCombiner<List<TrendBannerViewModel>, List<SeriesBannerViewModel>, List<BannerViewModel>>()
        )
            .v(AutoDispose.autoDisposable(this))
            .d { bannerViewModelsSubject.g(it) }

        episodeList = episodes
            .Z(::groupEpisodesByDate)
            .toSingle()

        displayModeToggle
            .v(AutoDispose.autoDisposable(this))
            .d {
                appUserPreferences.trendLastSelectedDisplayMode = displayMode.current().toggle()
            }

        // Each filter emission starts over from page 1.
        filter.v(AutoDispose.autoDisposable(this)).d {
            fetchEpisodes(page = 1)
        }

        displayMode.v(AutoDispose.autoDisposable(this)).d {
            appUserPreferences.trendLastSelectedDisplayMode = it
        }
    }

    // Groups episodes by the local date they were opened, newest date first.
    private fun groupEpisodesByDate(episodes: List<Episode>): List<TrendSection> {
        // Only the dates are reordered. Episodes within a date keep their input order.
        return episodes
            .map { cd.b_2.b(it.openedAt).p(cd.q_2.u()).x() to EpisodeViewModel.from(it, null) }
            .groupByTo(LinkedHashMap()) { it.first }
            .entries
            .sortedWith { e1, e2 -> compareValues(e2.key, e1.key) }
            .map { entry ->
                val date = entry.key
                val headerTitle = date.s(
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
        // A call made while a fetch is in flight is dropped, including refreshes, filter changes
        // and the error retry below.
        if (isLoading.get()) return

        isLoading.set(true)
        // Only a page-1 fetch shows the refresh indicator. Later pages set only isLoading.
        isRefreshing.set(page == 1)

        episodeRepository
            .fetchTrendPage(magazineCategory, filter.get(), page)
            .o(ua.a_2.b())
            .l(x9.a_2.a())
            .e {
                isLoading.set(false)
                isRefreshing.set(false)
            }
            .c(AutoDispose.autoDisposable(this))
            .a({ pageNumber = it }, {
                od.a_2.f(it)
                // The retry requests the same page and goes through the isLoading guard above.
                launchCoroutine {
                    fetchEpisodes(page)
                }
            }) {
                // Once cleared, retryFetch does nothing until another fetch stores a page.
                pageNumber = null
            }
    }

    override fun onCleared() {
        super.onCleared()
        isLoading.dispose()
        loadingState.dispose()
        isRefreshing.dispose()
        refreshingState.dispose()
        filter.dispose()
        filterTitleRes.dispose()
        displayMode.dispose()
        displayModeToggle.dispose()
    }

    fun refresh() {
        fetchEpisodes(1)
    }

    fun retryFetch() {
        // Before any successful fetch, or after the branch that clears pageNumber, this is a
        // no-op.
        pageNumber?.let(this::fetchEpisodes)
    }

    // Trend banners come first, followed by series banners; at most three are shown.
    class TrendBannerCombiner<T1, T2, R> : c_2<T1, T2, R> {
        @Suppress("UNCHECKED_CAST")
        override fun a(t1: T1, t2: T2): R {
            // For example, 2 trend banners and 4 series banners give both trend banners plus the
            // first series banner. Both inputs must be lists or the cast throws.
            return ((t1 as List<*>) + t2 as List<*>).take(3) as R
        }
    }

    private fun toTrendBanners(banners: List<Banner>): List<TrendBannerViewModel> {
        return banners.map {
            TrendBannerViewModel(Uri.parse(it.url), Uri.parse(it.imageUrl))
        }
    }

    // Series with a banner image are listed before those that fall back to their cover image.
    private fun toSeriesBanners(episodes: List<Episode>): List<SeriesBannerViewModel> {
        // Every episode must carry a series. A null one throws here and breaks the banner stream.
        return episodes
            .map { it.series!! }
            .distinctBy { it.id }
            .groupBy {
                // Kotlin's groupBy keeps first-seen order inside each group. Covers A, then
                // banners B and C, come out as B, C, A.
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
