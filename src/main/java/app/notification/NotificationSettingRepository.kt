package app.notification

import com.galletia.rookie.model.JsonNotificationSection
import com.galletia.rookie.model.JsonNotificationSetting
import v9.b_2
import v9.y_2

interface NotificationSettingRepository {
    /**
     * Saving sends the whole settings list in one call.
     */
    fun saveNotificationSettings(notificationSettings: List<JsonNotificationSetting>): b_2
    fun getNotificationSections(): y_2<List<JsonNotificationSection>>
}
