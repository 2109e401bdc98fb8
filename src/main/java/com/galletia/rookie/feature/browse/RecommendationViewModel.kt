/*
 * Loads the browse data once and picks the recommendation whose id matches the constructor
 * argument. It exposes that recommendation's title and series item list through relays. Loading
 * runs on the io scheduler, and the results are delivered on the main thread, where both relays
 * are updated. openSeries turns a tap into a series presentation change.
 */
package com.galletia.rookie.feature.browse

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galletia.rookie.feature.search.BrowseSeriesItemViewModel
import com.galletia.rookie.presentation.SeriesPresentation
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.ErrorLogger
import app.browse.BrowseData
import app.browse.BrowseRecommendation
import app.browse.BrowseRepository
import app.viewmodel.BaseViewModel

class RecommendationViewModel(
    private val recommendationId: String,
    browseRepository: BrowseRepository
) : BaseViewModel() {
    /**
     * The list default lets subscribers receive an empty list immediately, before loading
     * ends. The title has no default, so it emits only once loaded.
     */
    private val titleSubject = BehaviorRelay.create<String>()
    private val seriesViewModelsSubject =
        BehaviorRelay.createDefault<List<BrowseSeriesItemViewModel>>(emptyList())

    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push values into it.
     */
    val seriesViewModels: Observable<List<BrowseSeriesItemViewModel>> =
        seriesViewModelsSubject.hide()

    val title: Observable<String>
        get() = titleSubject.hide()

    /**
     * Loads once per view model. On any failure, title emits nothing and the list stays empty.
     */
    init {
        browseRepository.fetchBrowse()
            .map { findRecommendation(it) }
            .map { it.toTitleAndSeries() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ applyLoadedRecommendation(it) }, { ErrorLogger.log(it) })
    }

    fun openSeries(seriesViewModel: BrowseSeriesItemViewModel) {
        changePresentation(SeriesPresentation(seriesViewModel.seriesId))
    }

    /**
     * first throws NoSuchElementException when no recommendation has this id, and that error
     * reaches the error callback and is logged.
     */
    private fun findRecommendation(browseData: BrowseData) =
        browseData.browseRecommendation.first { it.id == recommendationId }

    private fun BrowseRecommendation.toTitleAndSeries() =
        title to series.map { BrowseSeriesItemViewModel.from(it) }

    private fun applyLoadedRecommendation(v: Pair<String, List<BrowseSeriesItemViewModel>>) {
        val (title, list) = v
        // The title is pushed before the list, so a subscriber to both sees the title first.
        titleSubject.accept(title)
        seriesViewModelsSubject.accept(list)
    }
}
