package app.notification2

import app.repository.episode.EpisodeRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.showRetryableError
import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.uber.autodispose.AutoDispose
import episodelist.EpisodeViewModel
import readinghistory.ReadingHistoryRepository

class EpisodeListViewModel(
    private val episodeRepository: EpisodeRepository,
    readingHistoryRepository: ReadingHistoryRepository
) : BaseViewModel() {
    private val episodesRelay: q7.b_2<List<EpisodeViewModel>> = q7.b_2.w0()
    private val isLoading: ya.g_2<Boolean> = ya.g_2(false)
    private val loadingSingle: ya.b_2<Boolean> = ya.c_2.a(isLoading)
    private val refreshing: ya.g_2<Boolean> = ya.g_2(false)
    private val refreshingSingle: ya.b_2<Boolean> = ya.c_2.a(refreshing)
    // Next page to fetch; null once the last page has been loaded
    private var currentPage: Int? = 1

    fun getEpisodes(): v9.r_2<List<EpisodeViewModel>> {
        return episodesRelay
    }

    fun getLoadingState(): ya.b_2<Boolean> {
        return loadingSingle
    }

    fun getRefreshingState(): ya.b_2<Boolean> {
        return refreshingSingle
    }

    fun onEpisodeClicked(viewModel: EpisodeViewModel) {
        changePresentation(EpisodeViewerHint(viewModel.episodeId))
    }

    fun loadFirstPage() {
        fetchEpisodes(1)
    }

    /**
     * Once currentPage is null there is nothing left to retry.
     */
    fun retry() {
        currentPage?.let { page ->
            fetchEpisodes(page)
        }
    }

    class EpisodeCombiner : aa.c_2<List<Episode>, List<ReadingHistory>, List<EpisodeViewModel>> {
        override fun a(episodes: List<Episode>, readingHistories: List<ReadingHistory>): List<EpisodeViewModel> {
            // If several histories share an episodeId, the last one wins; episodes without a
            // history get null.
            val readingHistoryMap = readingHistories.associateBy(ReadingHistory::episodeId)
            return episodes.map { episode ->
                val readingHistory = readingHistoryMap[episode.id]
                EpisodeViewModel.create(episode, readingHistory)
            }
        }
    }

    private fun emitEpisodes(episodes: List<EpisodeViewModel>) {
        episodesRelay.g(episodes)
    }

    private fun onCombinedError(throwable: Throwable) {
        od.a_2.f(throwable)
    }

    /**
     * The retry repeats the page that failed, not currentPage.
     */
    private fun onLoadError(page: Int, throwable: Throwable) {
        od.a_2.f(throwable)

        showRetryableError {
            fetchEpisodes(page)
        }
    }

    private fun clearLoadingState() {
        isLoading.L0(false)
        refreshing.L0(false)
    }

    private fun storeCurrentPage(page: Int?) {
        currentPage = page
    }

    private fun clearCurrentPage() {
        currentPage = null
    }

    override fun onCleared() {
        super.onCleared()

        isLoading.j()
        loadingSingle.j()
        refreshing.j()
        refreshingSingle.j()
    }

    /**
     * Kept after every property declaration: initializers run in textual order, so moving this
     * block up would call fetchEpisodes before isLoading exists.
     */
    init {
        val combinedEpisodes =
            v9.i_2.m(
                episodeRepository.observeTimelineEpisodes(),
                readingHistoryRepository.observeAll(),
                EpisodeCombiner()
            )

        combinedEpisodes
            .c(AutoDispose.autoDisposable(this))
            .h(
                this::emitEpisodes,
                this::onCombinedError
            )

        loadFirstPage()
    }

    private fun fetchEpisodes(page: Int) {
        // Returns early while isLoading is set, so retries and the error callback cannot start
        // overlapping fetches.
        if (isLoading.F0()) return

        isLoading.L0(true)
        // Only page 1 counts as a refresh; later pages set isLoading alone.
        refreshing.L0(page == 1)

        // Failures reach onLoadError with the requested page number.
        episodeRepository.fetchTimelinePage(page)
            .o(ua.a_2.b())
            .l(x9.a_2.a())
            .e(this::clearLoadingState)
            .c(AutoDispose.autoDisposable(this))
            .a(
                this::storeCurrentPage,
                { error -> onLoadError(page, error) },
                this::clearCurrentPage
            )
    }
}
