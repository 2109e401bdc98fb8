/*
 * Forwards Timber log calls to Firebase Crashlytics. A throwable is recorded as a non-fatal
 * exception; otherwise the message is logged with a one-letter priority prefix and the tag. Timber
 * checks isLoggable first, so only ERROR and ASSERT calls reach log.
 */
package app.epoxy.models

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // Throwables are recorded as exceptions, plain messages are logged
        if (t != null) {
            firebaseCrashlytics.recordException(t)
        } else {
            // With a null tag the text reads like E/null: message, and an unknown priority adds no
            // prefix.
            firebaseCrashlytics.log(priorityPrefix(priority) + tag + ": " + message)
        }
    }

    private fun priorityPrefix(priority: Int) : String {
        return when(priority) {
            Log.VERBOSE -> "V/"
            Log.DEBUG -> "D/"
            Log.INFO -> "I/"
            Log.WARN -> "W/"
            Log.ERROR -> "E/"
            Log.ASSERT -> "A/"
            else -> ""
        }
    }

    // Only errors and above are reported
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.ERROR
    }
}
