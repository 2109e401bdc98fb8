package app.push

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.galletia.rookie.firebase.UpdateTokenService
import v9.b_2
import v9.d_2

class FirebaseTokenRefresher(private val context: Context) : TokenRefresher {

    override fun refreshToken() {
        b_2.m { emitToken(it) }
                .E(ua.a_2.b())
                .b({ logInvalidated() }, { logError(it) })
    }

    override fun startTokenUpdateService() {
        // Starts UpdateTokenService through an explicit intent.
        context.startService(Intent(context, UpdateTokenService::class.java))
    }

    /**
     * Failure of the FirebaseMessaging task reaches emitter.onError with the task's exception.
     */
    private fun emitToken(emitter: d_2) {
        FirebaseMessaging.o().l()
                .f { onTokenSuccess(emitter, it) }
                .d { onTokenFailure(emitter, it) }
    }

    /**
     * The task's Void result is ignored, so success carries no value.
     */
    private fun onTokenSuccess(emitter: d_2, unit: Void?) = emitter.a()
    private fun onTokenFailure(emitter: d_2, exception: Exception) = emitter.onError(exception)
    private fun logInvalidated() = od.a_2.a("Instance ID invalidated")
    private fun logError(t: Throwable) = od.a_2.b(t)
}
