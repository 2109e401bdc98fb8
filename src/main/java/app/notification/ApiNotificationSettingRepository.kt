/*
 * Implements the notification-setting repository on top of the API client. Saving wraps the list
 * in a request body and returns the client's Completable unchanged. Reading maps the client's
 * response single down to its list of sections. No state or cache is kept, so every call goes
 * straight to the client.
 */
package app.notification

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.JsonNotificationSection
import com.galletia.rookie.model.JsonNotificationSetting
import com.galletia.rookie.model.RequestNotificationSettings
import com.galletia.rookie.model.ResponseNotificationSections
import io.reactivex.Completable
import io.reactivex.Single

class ApiNotificationSettingRepository(
    private val apiClient: ApiClient,
) : NotificationSettingRepository {
    override fun saveNotificationSettings(notificationSettings: List<JsonNotificationSetting>): Completable {
        return apiClient.postNotificationPostSetting(
            RequestNotificationSettings(
                notificationSettings = notificationSettings
            )
        )
    }

    override fun getNotificationSections(): Single<List<JsonNotificationSection>> {
        return apiClient.getNotificationSetting()
            .map(::extractSections)
    }

    private fun extractSections(response: ResponseNotificationSections): List<JsonNotificationSection> {
        return response.notificationSections
    }
}
