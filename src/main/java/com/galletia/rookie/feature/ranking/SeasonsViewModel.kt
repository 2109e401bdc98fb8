/*
 * Supplies the season list for a seasons screen. Seasons passed to the constructor are mapped
 * straight to items. When that argument is null, the seasons are loaded from the repository on the
 * io dispatcher instead. Items are exposed read-only, and choosing one switches presentation to
 * that season's ranking.
 */
package com.galletia.rookie.feature.ranking

import app.viewmodel.BaseViewModel
import app.viewmodel.showMessage
import com.galletia.rookie.domain.ranking.RankingRepository
import com.galletia.rookie.domain.ranking.Season
import com.galletia.rookie.presentation.SeasonRankingHint
import coroutines.CoroutineDispatchers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeasonsViewModel(
  private val rankingRepository: RankingRepository,
  coroutineDispatchers: CoroutineDispatchers,
  seasons: List<Season>?
) : BaseViewModel(coroutineDispatchers) {

  private val seasonItems = RxProperty<List<SeasonItemViewModel>>(emptyList())

  /**
   * Each read wraps seasonItems in a new read-only property.
   */
  val seasonItemsObservable: ReadOnlyRxProperty<List<SeasonItemViewModel>>
    get() = seasonItems.toReadOnlyRxProperty()

  init {
    // An empty list is still taken as given, so no load happens.
    if (seasons != null) {
      seasonItems.value = seasons.map {
        SeasonItemViewModel.create(it)
      }
    } else {
      launchInScope { load() }
    }
  }

  private suspend fun load() {
    try {
      val seasons = withContext(coroutineDispatchers.io()) { rankingRepository.getSeasons() }
      seasonItems.value = seasons.map {
        SeasonItemViewModel.create(it)
      }
    } catch (e: Exception) {
      // Failures offer a retry; cancellation is passed on.
      if (e is CancellationException) throw e
      // Retry calls load again, so every further failure offers another retry.
      showMessage(action = { launch { load() } })
    }
  }

  fun onSeasonSelected(seasonItemViewModel: SeasonItemViewModel) {
    changePresentation(SeasonRankingHint(seasonItemViewModel.season))
  }

  /**
   * Returns the same as seasonItemsObservable.
   */
  val seasonViewModels: ReadOnlyRxProperty<List<SeasonItemViewModel>>
    get() = seasonItemsObservable
}
