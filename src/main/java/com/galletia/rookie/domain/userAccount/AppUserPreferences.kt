package com.galletia.rookie.domain.userAccount

import com.galletia.rookie.model.DisplayMode
import v9.r_2

interface AppUserPreferences {
    var nickname: String

    /**
     * hasNewNotification compares this with lastNotificationCreatedTime, so both must use the same
     * clock and unit.
     */
    var lastNotificationOpenedTime: Long

    var lastNotificationCreatedTime: Long

    var isShownSlidingTutorial: Boolean

    var trendLastSelectedDisplayMode: DisplayMode
    val trendLastSelectedDisplayModeObservable: r_2<DisplayMode>

    val hasNewNotification: r_2<Boolean>
}
