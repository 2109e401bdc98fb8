/*
 * Deletes the current Firebase Cloud Messaging token and can start UpdateTokenService.
 * refreshToken wraps the asynchronous deleteToken task in a Completable subscribed on the io
 * scheduler. The task's success listener completes the Completable and its failure listener errors
 * it. The subscriber logs either outcome, and refreshToken returns at once.
 */
package app.push

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.galletia.rookie.firebase.UpdateTokenService
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FirebaseTokenRefresher(private val context: Context) : TokenRefresher {

    override fun refreshToken() {
        Completable.create { emitToken(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({ logInvalidated() }, { logError(it) })
    }

    override fun startTokenUpdateService() {
        context.startService(Intent(context, UpdateTokenService::class.java))
    }

    private fun emitToken(emitter: CompletableEmitter) {
        FirebaseMessaging.getInstance().deleteToken()
                .addOnSuccessListener { onTokenSuccess(emitter, it) }
                .addOnFailureListener { onTokenFailure(emitter, it) }
    }

    /**
     * deleteToken's Void result carries nothing, so success only completes the emitter.
     */
    private fun onTokenSuccess(emitter: CompletableEmitter, unit: Void?) = emitter.onComplete()
    private fun onTokenFailure(emitter: CompletableEmitter, exception: Exception) = emitter.onError(exception)
    private fun logInvalidated() = Timber.d("Instance ID invalidated")
    private fun logError(t: Throwable) = Timber.e(t)
}
