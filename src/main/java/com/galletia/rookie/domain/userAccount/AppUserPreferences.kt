/*
 * Typed user settings, including notification timestamps and the trend screen's display mode, with
 * observable streams for the mode and for whether an unseen notification exists.
 */
package com.galletia.rookie.domain.userAccount

import com.galletia.rookie.model.DisplayMode
import io.reactivex.Observable

interface AppUserPreferences {
    var nickname: String

    var lastNotificationOpenedTime: Long

    var lastNotificationCreatedTime: Long

    var isShownSlidingTutorial: Boolean

    var trendLastSelectedDisplayMode: DisplayMode
    val trendLastSelectedDisplayModeObservable: Observable<DisplayMode>

    val hasNewNotification: Observable<Boolean>
}
