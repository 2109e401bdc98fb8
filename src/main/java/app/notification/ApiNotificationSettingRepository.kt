package app.notification

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.JsonNotificationSection
import com.galletia.rookie.model.JsonNotificationSetting
import com.galletia.rookie.model.RequestNotificationSettings
import com.galletia.rookie.model.ResponseNotificationSections
import v9.b_2
import v9.y_2

class ApiNotificationSettingRepository(
    private val apiClient: ApiClient,
) : NotificationSettingRepository {
    override fun saveNotificationSettings(notificationSettings: List<JsonNotificationSetting>): b_2 {
        // The list goes into the request body unchanged. An empty list is sent as it is.
        return apiClient.postNotificationPostSetting(
            RequestNotificationSettings(
                notificationSettings = notificationSettings
            )
        )
    }

    override fun getNotificationSections(): y_2<List<JsonNotificationSection>> {
        // Only the sections list is kept. Other fields of the response are dropped.
        return apiClient.getNotificationSetting()
            .r(::extractSections)
    }

    private fun extractSections(response: ResponseNotificationSections): List<JsonNotificationSection> {
        return response.notificationSections
    }
}
