package app.work

import android.content.Context

/**
 * Background work scheduled at start-up. The app has no periodic work yet.
 */
object ScheduledWork {

    fun schedule(context: Context) {
    }
}
