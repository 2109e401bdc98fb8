/*
 * Runs a paged search for one query and exposes author and series item view models plus a loading
 * flag as streams. The init block calls reload, which requests the page held in page. Each success
 * appends its series to those already shown and stores the next page number, while authors come
 * only from page 1. The isLoading flag keeps requests from overlapping, and openSeries and
 * openAuthor turn a chosen item into a presentation change.
 */
package com.galletia.rookie.feature.search

import app.browse.BrowseRepository
import app.browse.SearchResult
import app.viewmodel.BaseViewModel
import app.viewmodel.showMessage
import com.galletia.rookie.feature.author.AuthorViewModel
import com.galletia.rookie.presentation.AuthorPresentation
import com.galletia.rookie.presentation.SeriesPresentation
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import timber.log.Timber
import app.browse.SeriesWithPager

class SearchViewModel(
    private val query: String,
    private val browseRepository: BrowseRepository,
) : BaseViewModel() {

    private val authorViewModelsSubject = BehaviorRelay.createDefault<List<AuthorViewModel>>(listOf())
    val authorViewModels: Observable<List<AuthorViewModel>> = authorViewModelsSubject.hide()

    private val seriesViewModelsSubject = BehaviorRelay.createDefault<List<BrowseSeriesItemViewModel>>(listOf())
    val seriesViewModels: Observable<List<BrowseSeriesItemViewModel>> = seriesViewModelsSubject.hide()

    private val isLoadingSubject = RxProperty(false)
    val isLoading: ReadOnlyRxProperty<Boolean> = isLoadingSubject.toReadOnlyRxProperty()

    /**
     * Next page to request. It becomes null once a result gives no next page, and then reload does
     * nothing.
     */
    private var page: Int? = 1

    init {
        reload()
    }

    private fun loadPage(pageNumber: Int) {
        // Drops a call made while a request is in flight, so no two pages load at once.
        if (isLoading.get()) {
            return
        } else {
            isLoadingSubject.value = true
        }

        browseRepository.getBrowseSearch(query, pageNumber)
            .map { toSearchResult(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ (authors, series, nextPage) ->
                if (pageNumber == 1)
                    authorViewModelsSubject.accept(authors)

                // Append the new page to the series already shown
                seriesViewModelsSubject.accept(listOf(seriesViewModelsSubject.value!!, series).flatten())
                // For example, loading page 1 with a nextPage of 2 stores 2, so the next reload
                // fetches page 2.
                page = nextPage
                isLoadingSubject.value = false
            }, { error ->
                Timber.w(error)
                // Cleared before the retry action is offered. Otherwise loadPage would stop at its
                // guard when the retry runs.
                isLoadingSubject.value = false
                showMessage {
                    loadPage(pageNumber)
                }
            })
    }

    /**
     * Loads the next stored page rather than refreshing from page 1.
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

private val SeriesWithPager.nextPage: Int?
    get() = nextPageNumber
