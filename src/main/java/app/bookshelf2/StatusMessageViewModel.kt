/*
 * Drives a screen that lists followed users. Construction subscribes to the followed-user stream
 * and starts a page-1 fetch. updateStatus fetches a page and raises the loading and selection
 * flags; one doFinally step lowers them again after every fetch. Errors are logged and shown as
 * messages whose actions repeat the failed call with the same argument. Every subscription is
 * bound to the view model's lifecycle through AutoDispose.
 */
package app.bookshelf2

import app.text.isHttpNotFound
import app.text.resourceText
import app.viewmodel.BaseViewModel
import app.viewmodel.StatusMessageItemViewModel
import app.viewmodel.showActionFailure
import app.viewmodel.showMessage
import app.viewmodel.showTargetNotFound
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galletia.rookie.R
import com.galletia.rookie.model.User
import com.galletia.rookie.presentation.AuthorPresentation
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import logging.ErrorLogger
import author.repository.AuthorRepository
import repo.following.FollowingRepository
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty

class StatusMessageViewModel constructor(
    private val followingRepository: FollowingRepository,
    private val userRepository: AuthorRepository) : BaseViewModel() {
    /**
     * Starts with an empty list, so subscribers get a value at once, before the repository emits.
     */
    private val statusMessageItemsSubject = BehaviorRelay.createDefault<List<StatusMessageItemViewModel>>(listOf())
    val statusMessageItems: Observable<List<StatusMessageItemViewModel>> = statusMessageItemsSubject.hide()

    private val isLoadingSubject = RxProperty(false)
    val isLoading = isLoadingSubject.toReadOnlyRxProperty()

    private val isSelectedSubject = RxProperty(false)
    val isSelected = isSelectedSubject.toReadOnlyRxProperty()

    /**
     * Holds the value last emitted by a page fetch and is cleared when that fetch completes, so
     * retryStatusUpdate does nothing unless a fetch emitted and then did not complete.
     */
    private var lastStatusIndex: Int? = null

    init {
        // Each emission replaces the whole list. Errors are only logged, so the previous list
        // stays in place.
        followingRepository.getFollowingUsers()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(this::onStatusMessagesLoaded, { ErrorLogger.log(it) })

        loadInitialStatus()
    }

    private fun onStatusMessagesLoaded(followedUsers: List<User>) {
        val statusMessages = followedUsers.map { StatusMessageItemViewModel.fromUser(it, true) }
        statusMessageItemsSubject.accept(statusMessages)
    }

    private fun doNothing() { }

    private fun onStatusUpdated(itemsLoaded: Int) {
        lastStatusIndex = itemsLoaded
    }

    private fun onStatusUpdateError(statusIndex: Int, error: Throwable) {
        ErrorLogger.log(error)
        showMessage(action = { updateStatus(statusIndex) })
    }

    private fun onStatusUpdateFinished() {
        lastStatusIndex = null
    }

    private fun onStatusUpdateDone() {
        isLoadingSubject.set(false)
        isSelectedSubject.set(false)
    }

    private fun onUnfollowError(authorId: String, error: Throwable) {
        ErrorLogger.log(error)
        // A not-found response means the target is gone, so no retry is offered. Any other failure
        // gets an action that calls unfollowUser again.
        if (error.isHttpNotFound()) {
            showTargetNotFound(resourceText(R.string.user), null)
        } else {
            showActionFailure(
                actionName = resourceText(R.string.unfollow_action),
                action = { unfollowUser(authorId) }
            )
        }
    }

    fun updateStatus(statusIndex: Int) {
        // Ignores the call while a fetch is running. isLoading is cleared only by the doFinally
        // step below.
        if (isLoadingSubject.get()) {
            return
        }

        isLoadingSubject.set(true)
        // Only page 1 counts as selected: updateStatus(1) sets this to true and updateStatus(2)
        // sets it to false. isRefreshing mirrors this value.
        isSelectedSubject.set(statusIndex == 1)

        followingRepository.getFollowingPage(statusIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onStatusUpdateDone)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(
                        this::onStatusUpdated,
                        { onStatusUpdateError(statusIndex, it) },
                        this::onStatusUpdateFinished
                )
    }

    fun retryStatusUpdate() {
        lastStatusIndex?.let { updateStatus(it) }
    }

    fun unfollowUser(authorId: String) {
        userRepository.unfollowAuthor(authorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(this))
                .subscribe(this::doNothing, { onUnfollowError(authorId, it) })
    }

    fun openUserProfile(authorId: String) {
        changePresentation(AuthorPresentation(authorId))
    }

    /**
     * Also called from init, so construction marks the screen as loading and refreshing.
     */
    fun loadInitialStatus() = updateStatus(1)

    /**
     * Releases each writable RxProperty and the read-only view derived from it.
     */
    override fun onCleared() {
        super.onCleared()
        isLoadingSubject.dispose()
        isLoading.dispose()
        isSelectedSubject.dispose()
        isSelected.dispose()
    }

    /* A first-page load is the pull-to-refresh one. */
    val isRefreshing: ReadOnlyRxProperty<Boolean>
        get() = isSelected
}
