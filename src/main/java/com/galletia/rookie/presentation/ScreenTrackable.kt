/*
 * Screens implementing this supply a logger and a screen name, and logScreenView passes that name
 * to the logger's log call.
 */
package com.galletia.rookie.presentation

import analytics.AnalyticsLogger
import analytics.ScreenName

interface ScreenTrackable {

    /**
     * Analytics に通知するための操作を行うオブジェクトです。
     */
    val analyticsLogger: AnalyticsLogger

    val screenName: ScreenName

    fun logScreenView() {
        analyticsLogger.log(screenName)
    }
}
