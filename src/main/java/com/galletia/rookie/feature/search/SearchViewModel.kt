package com.galletia.rookie.feature.search

import app.browse.BrowseRepository
import app.browse.SearchResult
import app.viewmodel.BaseViewModel
import app.viewmodel.showMessage
import com.galletia.rookie.feature.author.AuthorViewModel
import com.galletia.rookie.presentation.AuthorPresentation
import com.galletia.rookie.presentation.SeriesPresentation
import com.uber.autodispose.AutoDispose
import q7.b_2
import rx.extensions.LiveValue
import rx.extensions.ObservableValue
import rx.extensions.hideAndSingle
import v9.r_2

class SearchViewModel(
    private val query: String,
    private val browseRepository: BrowseRepository,
) : BaseViewModel() {

    private val authorViewModelsSubject = b_2.x0<List<AuthorViewModel>>(listOf())
    val authorViewModels: r_2<List<AuthorViewModel>> = authorViewModelsSubject.U()

    private val seriesViewModelsSubject = b_2.x0<List<BrowseSeriesItemViewModel>>(listOf())
    val seriesViewModels: r_2<List<BrowseSeriesItemViewModel>> = seriesViewModelsSubject.U()

    private val isLoadingSubject = LiveValue(false)
    val isLoading: ObservableValue<Boolean> = isLoadingSubject.hideAndSingle()

    /**
     * Null means the last response had no next page, so reload() stops loading.
     */
    private var page: Int? = 1

    init {
        reload()
    }

    private fun loadPage(pageNumber: Int) {
        // A call made while a request is in flight is dropped, not queued.
        if (isLoading.get()) {
            return
        } else {
            isLoadingSubject.value = true
        }

        browseRepository.getBrowseSearch(query, pageNumber)
            .r { toSearchResult(it) }
            .v(ua.a_2.b())
            .s(x9.a_2.a())
            .b(AutoDispose.autoDisposable(this))
            .h({ (authors, series, nextPage) ->
                if (pageNumber == 1)
                    // Authors come only from the first page; later pages leave them unchanged.
                    authorViewModelsSubject.g(authors)

                // Append the new page to the series already shown
                seriesViewModelsSubject.g(listOf(seriesViewModelsSubject.y0()!!, series).flatten())
                // Becomes null when the response has no next page.
                page = nextPage
                isLoadingSubject.value = false
            }, { error ->
                od.a_2.f(error)
                isLoadingSubject.value = false
                // The message action retries the same page number that failed.
                showMessage {
                    loadPage(pageNumber)
                }
            })
    }

    /**
     * This loads the page stored in `page`, which after a success is the next page rather than
     * page 1. Once `page` is null it does nothing.
     */
    fun reload() {
        page?.run {
            loadPage(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        isLoadingSubject.dispose()
        isLoading.dispose()
    }

    companion object {
        private fun toSearchResult(result: SearchResult): Triple<List<AuthorViewModel>, List<BrowseSeriesItemViewModel>, Int?> {
            return Triple(
                result.authors.map { AuthorViewModel.from(it) },
                result.seriesWithPager.series.map { BrowseSeriesItemViewModel.from(it) },
                result.seriesWithPager.nextPage,
            )
        }
    }

    fun openSeries(viewModel: BrowseSeriesItemViewModel) {
        viewModel.seriesId.run {
            changePresentation(SeriesPresentation(this))
        }
    }

    fun openAuthor(viewModel: AuthorViewModel) {
        viewModel.userId.run {
            changePresentation(AuthorPresentation(this))
        }
    }
}
