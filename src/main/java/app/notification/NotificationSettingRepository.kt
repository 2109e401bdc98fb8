/*
 * Declares the notification-setting contract. Implementers supply save and get, and fetch and post
 * are default aliases that forward to them unchanged, so overriding save or get also changes what
 * the aliases do.
 */
package app.notification

import com.galletia.rookie.model.JsonNotificationSection
import com.galletia.rookie.model.JsonNotificationSetting
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationSettingRepository {
    fun saveNotificationSettings(notificationSettings: List<JsonNotificationSetting>): Completable
    fun getNotificationSections(): Single<List<JsonNotificationSection>>

    fun fetchNotificationSettings(): Single<List<JsonNotificationSection>> = getNotificationSections()

    fun postNotificationSettings(notificationSettings: List<JsonNotificationSetting>): Completable =
        saveNotificationSettings(notificationSettings)
}
