/*
 * Loads one season and its ranked series, then publishes them through observable properties that a
 * screen can bind to. Loading starts during construction and runs on the io dispatcher. The Latest
 * screen fetches the season list and uses its first entry, while a Specified screen uses the
 * season it carries. The season text and image, a banner taken from the top rank's author, and the
 * Follower items are then set. The loading flag covers the whole attempt, and any failure is
 * logged and turned into a message that offers a retry.
 */
package com.galletia.rookie.feature.ranking

import android.net.Uri
import com.galletia.rookie.domain.ranking.Rank
import com.galletia.rookie.domain.ranking.RankingRepository
import com.galletia.rookie.domain.ranking.Season
import com.galletia.rookie.presentation.AwardHint
import com.galletia.rookie.presentation.SeasonsHint
import com.uber.autodispose.AutoDispose
import coroutines.CoroutineDispatchers
import jp.keita.kagurazaka.rxproperty.NoParameter
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxCommand
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import retrofit2.HttpException
import series.FollowerActionHandler
import app.viewmodel.BaseViewModel
import app.viewmodel.showMessage
import java.io.IOException

class SeasonRankingViewModel(
    private val rankingRepository: RankingRepository,
    private val screen: SeasonRankingScreen,
    coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(coroutineDispatchers),
    FollowerActionHandler {

    /**
     * Set only on the Latest path, so it stays null for a Specified screen and showLoaded then
     * passes null to SeasonsHint.
     */
    private var seasons: List<Season>? = null

    val title = RxProperty("")
    val description = RxProperty("")
    val imageUri = RxProperty(Uri.EMPTY)
    val bannerTitle = RxProperty("")
    val bannerUri = RxProperty(Uri.EMPTY)
    private val itemsState = RxProperty<List<Follower>>(emptyList())
    override val items: ReadOnlyRxProperty<List<Follower>>
        = itemsState.toReadOnlyRxProperty()

    val loadedEvents = RxCommand<NoParameter>()
    val failedEvents = RxCommand<NoParameter>()
    /**
     * Starts without a value, so the read-only view below reports false until the first load sets
     * it.
     */
    private val loadingState = RxProperty<Boolean>()
    override val loading: ReadOnlyRxProperty<Boolean>
        = loadingState.toReadOnlyRxProperty(false)

    /**
     * Both event subscriptions are tied to this view model's lifecycle through AutoDispose and are
     * made before the first load is launched.
     */
    init {
        loadedEvents
            .`as`(AutoDispose.autoDisposable<NoParameter>(this))
            .subscribe { showLoaded(it) }

        failedEvents
            .`as`(AutoDispose.autoDisposable<NoParameter>(this))
            .subscribe { showError(it) }

        launchInScope { load() }
    }

    private fun showLoaded(event: NoParameter) {
        changePresentation(SeasonsHint(seasons))
    }

    private fun showError(event: NoParameter) {
        changePresentation(AwardHint)
    }

    private suspend fun load() {
        try {
            loadingState.set(true)

            // Both repository calls run on the io dispatcher, and the property updates below run
            // only after this block returns.
            val (season, rankings) = withContext(coroutineDispatchers.io) {
                when (screen) {
                    SeasonRankingScreen.Latest -> {
                        val s = rankingRepository.getSeasons()
                        seasons = s
                        // An empty season list makes first() throw NoSuchElementException. The
                        // catch below logs it as an error rather than a warning and offers the
                        // retry.
                        val type = s.first()
                        val r = fetchRankingsFor(type)

                        type to r
                    }
                    is SeasonRankingScreen.Specified -> {
                        val type = screen.season
                        val r = fetchRankingsFor(type)

                        type to r
                    }
                }
            }

            this.title.set(season.description)
            this.description.set(season.text)
            // A null thumbnail leaves the previous imageUri in place, for example after a retry.
            season.seriesSpecialThumbnailUrl?.let { this.imageUri.set(it) }

            // An empty ranking list clears the banner here, after the season fields above are already
            // updated.
            val firstRanking = rankings.firstOrNull()
            firstRanking
                ?.series
                ?.author
                ?.let { author ->
                    this.bannerTitle.set(author.name)
                    this.bannerUri.set(author.imageUri)
                }
                ?: run {
                    this.bannerTitle.set("")
                    this.bannerUri.set(Uri.EMPTY)
                }

            // Produces one Follower per rank, in the order the repository returned them.
            itemsState.set(rankings.map { Follower.factory.from(it) })
        } catch (ex: Exception) {
            // Network failures are expected and logged at a lower level than other errors
            if (ex is HttpException || ex is IOException) {
                ErrorLogger.warn(ex)
            } else {
                ErrorLogger.error(ex)
            }
            // Offer a retry that reloads the screen
            this.showMessage { launch { load() } }
        } finally {
            // Runs on success and on failure, so the loading indicator is always cleared.
            loadingState.set(false)
        }
    }

    /**
     * Only the season's type is sent to the repository.
     */
    private suspend fun fetchRankingsFor(season: Season): List<Rank> {
        return rankingRepository.getSeasonRankingSeries(season.type)
    }

    /**
     * Calls super first, then disposes each public property and command.
     */
    override fun onCleared() {
        super.onCleared()
        title.dispose()
        description.dispose()
        imageUri.dispose()
        bannerTitle.dispose()
        bannerUri.dispose()
        loadedEvents.dispose()
        failedEvents.dispose()
        items.dispose()
        loading.dispose()
    }
}
