/*
 * Loads the notification list at construction and maps each repository item into one of three
 * display models. The result is published through a relay that starts with an empty list.
 * loadNotifications runs on the io scheduler, delivers on the main thread and ignores calls while
 * a load is in progress. onLoadFinished clears that flag before publishNotifications or
 * onLoadError runs. An error is logged and offers a retry of the whole load.
 */
package app.notification2

import app.viewmodel.BaseViewModel
import app.viewmodel.showRetryableError
import com.jakewharton.rxrelay2.BehaviorRelay
import dateformat.DateFormatter
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import notification.CommentedNotification
import notification.FollowedNotification
import notification.NotificationItem
import notification.NotificationRepository
import notification.StatusMessageNotification
import org.threeten.bp.DateTimeUtils
import timber.log.Timber

class NotificationListViewModel(
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {
    /**
     * Starting with an empty list gives subscribers an immediate empty state instead of waiting
     * for the first load.
     */
    private val notificationViewModels: BehaviorRelay<List<NotificationViewModel>> =
        BehaviorRelay.createDefault(emptyList<NotificationViewModel>())
    private val isLoading: RxProperty<Boolean> = RxProperty(false)
    private val loadingSingle: ReadOnlyRxProperty<Boolean> = isLoading.toReadOnlyRxProperty()

    val notifications: Observable<List<NotificationViewModel>> get() {
        // hide() hands out the relay only as an Observable, so callers cannot push lists into it.
        return notificationViewModels.hide()
    }

    val loadingState: ReadOnlyRxProperty<Boolean>
        get() = loadingSingle

    /**
     * Each successful load replaces the whole published list, in the repository's order.
     */
    private fun publishNotifications(notifications: List<NotificationItem>) {
        notificationViewModels.accept(notifications.map { notification ->
            val dateString = DateFormatter.format(DateTimeUtils.toDate(notification.occurredAt)).toString()

            // The when is the lambda's result, so it must be exhaustive over NotificationItem, and
            // a new subtype needs a branch here to compile.
            when (notification) {
                is StatusMessageNotification -> {
                    StatusMessageNotificationViewModel(
                        uri = notification.uri,
                        body = notification.body,
                        authorIconUri = notification.authorIconUri,
                        authorNickname = notification.authorNickname,
                        dateString = dateString
                    )
                }
                is CommentedNotification -> {
                    // Each comment gets its own date string, formatted the same way as the
                    // notification's.
                    val commentItems = notification.comments.map { comment ->
                        val commentDateString = DateFormatter.format(DateTimeUtils.toDate(comment.occurredAt)).toString()
                        CommentNotificationItem(comment.name, comment.body, commentDateString)
                    }
                    CommentedNotificationViewModel(
                        uri = notification.uri,
                        title = notification.title,
                        body = notification.body,
                        iconUri = notification.iconUri,
                        comments = commentItems
                    )
                }
                is FollowedNotification -> {
                    // Only each follower's icon and name are carried into the display model.
                    val followerItems = notification.followers.map { follower ->
                        FollowedNotificationItemViewModel(follower.iconUri, follower.name)
                    }
                    FollowedNotificationViewModel(
                        uri = notification.uri,
                        body = notification.body,
                        followedCount = notification.followedCount,
                        followers = followerItems
                    )
                }
            }
        })
    }

    /**
     * Passed to doOnEvent, this runs before the subscriber on both success and error, so isLoading
     * is already false when publishNotifications or onLoadError runs.
     */
    private fun onLoadFinished(notifications: List<NotificationItem>?, throwable: Throwable?) {
        isLoading.set(false)
    }

    private fun onLoadError(throwable: Throwable) {
        Timber.w(throwable)

        // The retry reruns the full load, and the guard does not block it because isLoading was
        // cleared first.
        showRetryableError {
            loadNotifications()
        }
    }

    fun loadNotifications() {
        // A call during a running load returns at once.
        if (isLoading.get()) return

        isLoading.set(true)

        notificationRepository
            .getNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent(this::onLoadFinished)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                this::publishNotifications, this::onLoadError
            )
    }

    override fun onCleared() {
        super.onCleared()

        isLoading.dispose()
        loadingSingle.dispose()
    }

    /**
     * init is last, so the relay and the loading properties exist before the first load.
     */
    init {
        loadNotifications()
    }
}
