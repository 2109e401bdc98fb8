package com.galletia.rookie.feature.comments

import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.model.GarteZa
import com.uber.autodispose.AutoDispose
import app.viewmodel2.GarteZaViewModel
import app.garteza.GarteZaRepository
import app.viewmodel.BaseViewModel
import viewmodel.showMessage
import rx.extensions.a

/**
 * Holds the episode's comments and paging state. The first page is requested as soon as it is
 * created.
 */
class GarteZaListViewModel(
  private val episodeId: String,
  private val garteZaRepository: GarteZaRepository,
  appUserRepository: UserAccountRepository
) : BaseViewModel() {

  private val episodeCommentsSubject =
    q7.b_2.x0<List<GarteZaViewModel>>(emptyList())

  private val episodeComments =
    episodeCommentsSubject.U()

  private val isLoading =
    ya.g_2(false)

  private val isLoadingObservable: ya.b_2<Boolean> =
    isLoading.a()

  private val isRefreshing =
    ya.g_2(false)

  private val isRefreshingObservable: ya.b_2<Boolean> =
    isRefreshing.a()

  // null once the last page has been loaded
  private var nextPage: Int? = 1

  private var commentDisplayId: String? = null

  init {
    garteZaRepository.loadComments(this.episodeId)
      .E { toViewModels(it) }
      .c(AutoDispose.autoDisposable(this))
      .d { updateComments(it) }

    appUserRepository.getCurrentUser()
      .c(AutoDispose.autoDisposable(this))
      .d { updateCommentDisplayId(it) }

    loadFirstPage()
  }

  fun getEpisodeComments(): v9.r_2<List<GarteZaViewModel>> {
    return episodeComments
  }

  fun getIsLoading(): ya.b_2<Boolean> {
    return isLoadingObservable
  }

  fun isOwnComment(
    garteZaViewModel: GarteZaViewModel
  ): Boolean {
    // Before the current user arrives, commentDisplayId is null. No comment counts as own then
    // unless its raw display id is null too.
    return commentDisplayId == garteZaViewModel.getRawDisplayId()
  }

  fun getIsRefreshing(): ya.b_2<Boolean> {
    return isRefreshingObservable
  }

  private fun toViewModels(comments: List<GarteZa>): List<GarteZaViewModel> {
    return comments.map { toViewModel(it) }
  }

  private fun toViewModel(comment: GarteZa): GarteZaViewModel {
    return GarteZaViewModel(comment)
  }

  /**
   * One load at a time. A call while isLoading is set is dropped, including retries and next-page
   * requests.
   */
  private fun loadPage(page: Int) {
    if (isLoading.F0()) {
      return
    }

    isLoading.L0(true)
    // Only page 1 raises the refresh indicator. Later pages set isLoading alone.
    isRefreshing.L0(page == 1)

    garteZaRepository.fetchCommentPage(episodeId, page)
      .o(ua.a_2.b())
      .l(x9.a_2.a())
      .e { onLoadFinished() }
      .c(AutoDispose.autoDisposable(this))
      .a(
        { setNextPage(it) },
        { onLoadError(page, it) },
        { clearNextPage() }
      )
  }

  /**
   * Clears both flags on success and on error, so the next load is not blocked.
   */
  private fun onLoadFinished() {
    isLoading.L0(false)
    isRefreshing.L0(false)
  }

  private fun onLoadError(
    page: Int,
    e: Throwable
  ) {
    od.a_2.f(e)

    // Retry reloads the page that failed, not whatever nextPage holds now.
    showMessage { loadPage(page) }
  }

  fun deleteComment(commentId: String) {
    garteZaRepository.deleteComment(episodeId, commentId)
      .E(ua.a_2.b())
      .A()
      .e()
  }

  fun loadFirstPage() {
    loadPage(1)
  }

  fun loadNextPage() {
    // After paging has ended, nextPage is null and this does nothing. loadFirstPage still works.
    nextPage?.let { loadPage(it) }
  }

  fun reportComment(commentId: String) {
    garteZaRepository.reportComment(episodeId, commentId)
      .E(ua.a_2.b())
      .A()
      .e()
  }

  override fun onCleared() {
    super.onCleared()
    isLoading.j()
    isLoadingObservable.j()
    isRefreshing.j()
    isRefreshingObservable.j()
  }

  private fun updateComments(comments: List<GarteZaViewModel>) {
    episodeCommentsSubject.g(comments)
  }

  private fun updateCommentDisplayId(user: AppUser) {
    commentDisplayId = user.commentDisplayId
  }

  /**
   * A null page from the fetch also ends paging.
   */
  private fun setNextPage(page: Int?) {
    nextPage = page
  }

  /**
   * loadNextPage stays a no-op until setNextPage stores a page again.
   */
  private fun clearNextPage() {
    nextPage = null
  }
}
