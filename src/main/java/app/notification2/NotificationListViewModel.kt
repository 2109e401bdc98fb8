package app.notification2

import app.viewmodel.BaseViewModel
import app.viewmodel.showRetryableError
import dateformat.DateFormatter
import notification.CommentedNotification
import notification.FollowedNotification
import notification.NotificationItem
import notification.NotificationRepository
import notification.StatusMessageNotification

class NotificationListViewModel(
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {
    private val notificationViewModels: q7.b_2<List<NotificationViewModel>> =
        q7.b_2.x0(emptyList<NotificationViewModel>())
    private val isLoading: ya.g_2<Boolean> = ya.g_2(false)
    private val loadingSingle: ya.b_2<Boolean> = ya.c_2.a(isLoading)

    fun getNotifications(): v9.r_2<List<NotificationViewModel>> {
        return notificationViewModels.U()
    }

    val loadingState: ya.b_2<Boolean>
        get() = loadingSingle

    private fun publishNotifications(notifications: List<NotificationItem>) {
        // Output keeps the repository's order, one view model per notification.
        notificationViewModels.g(notifications.map { notification ->
            val dateString = DateFormatter.format(notification.occurredAt.L()).toString()

            // As the lambda's result this when must be exhaustive, so a new NotificationItem
            // subtype needs its own branch here.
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
                    val commentItems = notification.comments.map { comment ->
                        val commentDateString = DateFormatter.format(comment.occurredAt.L()).toString()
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
     * Receives a result or an error and resets isLoading either way.
     */
    private fun onLoadFinished(notifications: List<NotificationItem>?, throwable: Throwable?) {
        isLoading.L0(false)
    }

    /**
     * The retry reloads the whole list; there is no paging here.
     */
    private fun onLoadError(throwable: Throwable) {
        od.a_2.f(throwable)

        showRetryableError {
            loadNotifications()
        }
    }

    fun loadNotifications() {
        // Returns early while isLoading is set, so the init call and retries cannot overlap.
        if (isLoading.F0()) return

        isLoading.L0(true)

        notificationRepository
            .getNotifications()
            .v(ua.a_2.b())
            .s(x9.a_2.a())
            .f(this::onLoadFinished)
            .h(
                this::publishNotifications, this::onLoadError
            )
    }

    override fun onCleared() {
        super.onCleared()

        isLoading.j()
        loadingSingle.j()
    }

    /**
     * Placed after the properties so isLoading exists before the first load.
     */
    init {
        loadNotifications()
    }
}
