package app.work

import android.content.Context
import android.content.Intent
import com.galletia.rookie.App
import com.galletia.rookie.firebase.UpdateTokenService

/**
 * Background work scheduled at start-up: with a stored account, UpdateTokenService registers the
 * device's current push token again, so the backend keeps reaching this device (a token that
 * changed while the app was not running is registered too). Without an account nothing is
 * registered, as in RookieFirebaseMessagingService.
 */
object ScheduledWork {

    fun schedule(context: Context) {
        val app = context.applicationContext as? App ?: return
        app.accountStore.loadAccount() ?: return
        context.startService(Intent(context, UpdateTokenService::class.java))
    }
}
