/*
 * Drives a ranking screen by merging each group's series stream from the repository with the
 * aggregation time into a list of sections, published through sections. The constructor subscribes
 * to these streams first and then calls reload. Depending on the screen variant, reload asks the
 * repository to refresh all groups or one group. isLoading keeps refreshes from overlapping and is
 * cleared on completion or error. Errors are logged and shown with a retry action, and selecting a
 * section switches to that group's single-group screen.
 */
package com.galletia.rookie.feature.ranking

import app.viewmodel.BaseViewModel
import app.viewmodel.showMessage
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galletia.rookie.domain.ranking.RankingRepository
import com.galletia.rookie.model.RankingSeries
import com.galletia.rookie.model.RequestRankingGroup
import com.galletia.rookie.presentation.RankingScreenHint
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import logging.ErrorLogger
import org.threeten.bp.format.DateTimeFormatter
import series.viewmodel.SeriesEventHandler
import java.util.Locale

class RankingViewModel(
  private val screen: RankingScreen,
  private val rankingRepository: RankingRepository
) : BaseViewModel(), SeriesEventHandler {
  /**
   * Starts as an empty list, so observers get a value before any data arrives.
   */
  val sections = BehaviorRelay.createDefault(emptyList<RankingSection>())
  val isLoading = RxProperty(false)
  /**
   * For example, March 5 at 14:30 formats as 03/05 14:30 followed by the fixed suffix.
   */
  private val dateFormat = DateTimeFormatter.ofPattern("MM/dd HH:mm 更新", Locale.JAPAN)
  /**
   * The all-ranking screen caps each group at 6 items; a single group passes null as the limit.
   */
  private val itemLimit: Int?
    get() = if (screen is RankingScreen.AllRanking) 6 else null

  val loadingObservable: ReadOnlyRxProperty<Boolean> = isLoading.toReadOnlyRxProperty()

  init {
    // Each group's stream emits the group paired with its mapped items. combineLatest waits until
    // every group has emitted once, then re-emits the whole list on any change; with no groups it
    // emits nothing.
    val singleSections = screen.groups.map {
      // Ranks are 1-based: index 0 becomes rank 1.
      rankingRepository.observeRankingSeries(screen.type, it, itemLimit).map { seriesList ->
        it to seriesList.mapIndexed { i: Int, seriesItemViewModel: RankingSeries ->
          RankingItemMapper.rankingSeriesToItem(seriesItemViewModel, i + 1)
        }
      }
    }.combineLatest { it }
    rankingRepository
      .observeAggregatedAt(screen.type)
      .map { dateFormat.format(it.aggregatedAt) }
      .let {

        // A new date or any group's update rebuilds every section, and all sections carry the same
        // date string.
        Flowables.combineLatest(
          singleSections, it
        ) { pairs, date: String ->

          pairs.map { (group, series) ->
            RankingSection(
              group = group,
              aggregatedDate = date,
              series = series
            )
          }
        }
      }
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        sections.accept(it)
      }

    // Runs after the subscription is set up, so refreshed data reaches the streams already being
    // observed.
    reload()
  }

  override fun onCleared() {
    super.onCleared()
    isLoading.dispose()
    loadingObservable.dispose()
  }

  fun reload() {
    // A reload still in flight makes this a no-op, so repeated calls or the retry action can't
    // start overlapping refreshes.
    if (isLoading.get()) {
      return
    }

    isLoading.value = true
    when (screen) {
      is RankingScreen.AllRanking -> {
        rankingRepository.refreshRanking(screen.type)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnComplete {
            isLoading.value = false
          }
          .doOnError {
            isLoading.value = false
          }
          .`as`(AutoDispose.autoDisposable<Any>(this))
          .subscribe(
            {
              // do nothing.
            },
            { throwable ->
              ErrorLogger.log(throwable)
              // doOnError has already cleared isLoading by the time this runs, so the retry's
              // reload call is not ignored.
              showMessage(action = { reload() })
            }
          )
      }

      is RankingScreen.SingleGroup -> {
        rankingRepository
          .refreshRankingSeries(screen.type, screen.group)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnComplete {
            isLoading.value = false
          }
          .doOnError {
            isLoading.value = false
          }
          .`as`(AutoDispose.autoDisposable<Any>(this))
          .subscribe(
            {
              // do nothing
            },
            { throwable ->
              ErrorLogger.log(throwable)
              showMessage(action = { reload() })
            }
          )
      }
    }
  }

  fun observeSections(): Observable<List<RankingSection>> {
    // Hidden so callers can only observe and cannot push values into the relay.
    return sections.hide()
  }

  fun onSectionSelected(section: RankingSection) {
    // Keeps the current ranking type and narrows the screen to the selected section's group.
    changePresentation(
      RankingScreenHint(RankingScreen.SingleGroup(screen.type, section.group))
    )
  }

  companion object
}

private val RankingScreen.groups: List<RequestRankingGroup>
  get() = getGroups()
