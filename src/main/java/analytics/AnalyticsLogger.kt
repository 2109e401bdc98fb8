/*
 * Each call, through log or any of its three aliases, sends one event whose screen-name parameter
 * is the ScreenName's value string.
 */
package analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * Sends screen views to Firebase Analytics as "OpenScreen" events.
 */
class AnalyticsLogger @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {

    fun log(screenName: ScreenName) {
        // Every call logs the same event name, so screens differ only in the bundled parameter.
        firebaseAnalytics.logEvent(
            "OpenScreen",
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName.value)
        )
    }

    fun logScreen(screenName: ScreenName) = log(screenName)

    fun trackScreen(screenName: ScreenName) = log(screenName)

    fun logScreenView(screenName: ScreenName) = log(screenName)
}
