/*
 * Holds the comment list for one episode and pages through it with a cursor. The list shown comes
 * only from the repository's loadComments stream, which is mapped into GarteZaViewModel items and
 * pushed into a relay. Page fetches through fetchCommentPage change only the next-page cursor and
 * the two flags. isLoading stops fetches from overlapping, and isRefreshing is true only while
 * page 1 loads. The current user's commentDisplayId is cached so that isOwnComment can test each
 * item against it.
 */
package com.galletia.rookie.feature.comments

import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.model.GarteZa
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import app.viewmodel2.GarteZaViewModel
import app.garteza.GarteZaRepository
import app.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import timber.log.Timber
import app.viewmodel.showMessage

class GarteZaListViewModel(
  private val episodeId: String,
  private val garteZaRepository: GarteZaRepository,
  appUserRepository: UserAccountRepository
) : BaseViewModel() {

  /**
   * Seeded with an empty list, so a subscriber gets an empty list at once, before the first load
   * emits.
   */
  private val episodeCommentsSubject =
    BehaviorRelay.createDefault<List<GarteZaViewModel>>(emptyList())

  /**
   * hide() hands callers a plain Observable, so only updateComments can push values.
   */
  private val episodeComments =
    episodeCommentsSubject.hide()

  private val isLoading =
    RxProperty(false)

  private val isLoadingObservable: ReadOnlyRxProperty<Boolean> =
    isLoading.toReadOnlyRxProperty()

  private val isRefreshing =
    RxProperty(false)

  private val isRefreshingObservable: ReadOnlyRxProperty<Boolean> =
    isRefreshing.toReadOnlyRxProperty()

  // null once the last page has been loaded
  private var nextPage: Int? = 1

  /**
   * Stays null until getCurrentUser emits. Until then isOwnComment is false for every item,
   * because rawDisplayId is a non-null String.
   */
  private var commentDisplayId: String? = null

  init {
    // This list subscription is set up before loadFirstPage starts the first fetch.
    garteZaRepository.loadComments(this.episodeId)
      .map { toViewModels(it) }
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { updateComments(it) }

    appUserRepository.getCurrentUser()
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { updateCommentDisplayId(it) }

    loadFirstPage()
  }

  fun getEpisodeComments(): Observable<List<GarteZaViewModel>> {
    return episodeComments
  }

  fun getIsLoading(): ReadOnlyRxProperty<Boolean> {
    return isLoadingObservable
  }

  fun isOwnComment(
    garteZaViewModel: GarteZaViewModel
  ): Boolean {
    return commentDisplayId == garteZaViewModel.getRawDisplayId()
  }

  fun getIsRefreshing(): ReadOnlyRxProperty<Boolean> {
    return isRefreshingObservable
  }

  private fun toViewModels(comments: List<GarteZa>): List<GarteZaViewModel> {
    return comments.map { toViewModel(it) }
  }

  private fun toViewModel(comment: GarteZa): GarteZaViewModel {
    return GarteZaViewModel(comment)
  }

  /**
   * A call made while a fetch is running is dropped, not queued. For example, loadNextPage during
   * the page-1 load does nothing.
   */
  private fun loadPage(page: Int) {
    if (isLoading.get()) {
      return
    }

    isLoading.set(true)
    // loadPage(1) sets isRefreshing to true and loadPage(3) sets it to false. isLoading is set in
    // both cases.
    isRefreshing.set(page == 1)

    // Each emitted value becomes nextPage, and the completion callback sets it to null. doFinally
    // clears both flags after success, error or disposal.
    garteZaRepository.fetchCommentPage(episodeId, page)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { onLoadFinished() }
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe(
        { setNextPage(it) },
        { onLoadError(page, it) },
        { clearNextPage() }
      )
  }

  private fun onLoadFinished() {
    isLoading.set(false)
    isRefreshing.set(false)
  }

  private fun onLoadError(
    page: Int,
    e: Throwable
  ) {
    Timber.w(e)

    // The retry action asks again for the same page number that failed.
    showMessage { loadPage(page) }
  }

  fun deleteComment(commentId: String) {
    // Nothing is reported back: onErrorComplete turns any failure into completion, and the
    // subscription is not bound to this view model.
    garteZaRepository.deleteComment(episodeId, commentId)
      .subscribeOn(Schedulers.io())
      .onErrorComplete()
      .subscribe()
  }

  fun loadFirstPage() {
    loadPage(1)
  }

  fun loadNextPage() {
    // Does nothing once the cursor has been cleared.
    nextPage?.let { loadPage(it) }
  }

  fun reportComment(commentId: String) {
    garteZaRepository.reportComment(episodeId, commentId)
      .subscribeOn(Schedulers.io())
      .onErrorComplete()
      .subscribe()
  }

  override fun onCleared() {
    // The base cleanup runs first, and then the four properties are disposed.
    super.onCleared()
    isLoading.dispose()
    isLoadingObservable.dispose()
    isRefreshing.dispose()
    isRefreshingObservable.dispose()
  }

  private fun updateComments(comments: List<GarteZaViewModel>) {
    episodeCommentsSubject.accept(comments)
  }

  private fun updateCommentDisplayId(user: AppUser) {
    commentDisplayId = user.commentDisplayId
  }

  private fun setNextPage(page: Int?) {
    nextPage = page
  }

  private fun clearNextPage() {
    nextPage = null
  }
}

/**
 * Gives isOwnComment a getter for the item's raw display id.
 */
private fun GarteZaViewModel.getRawDisplayId(): String = rawDisplayId

/* The view model's getters in the property form the comments screen reads them by. */

val GarteZaListViewModel.episodeComments: Observable<List<GarteZaViewModel>>
    get() = getEpisodeComments()

val GarteZaListViewModel.isLoading: ReadOnlyRxProperty<Boolean>
    get() = getIsLoading()

val GarteZaListViewModel.isRefreshing: ReadOnlyRxProperty<Boolean>
    get() = getIsRefreshing()
