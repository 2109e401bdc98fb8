/*
 * Source of notification items, delivered once as an RxJava Single.
 */
package notification

import io.reactivex.Single

interface NotificationRepository {
    fun getNotifications(): Single<List<NotificationItem>>
}
