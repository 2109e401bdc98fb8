/*
 * Bridges an RxJava single into a coroutine. awaitCallback suspends until the source emits one
 * value or an error, and it resumes with that value or throws that error. disposeOnCancel ties the
 * subscription's disposable to coroutine cancellation, so a cancelled caller also stops the
 * upstream work.
 */
package app.coroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable

suspend fun <T> awaitCallback(source: SingleSource<T>): T {
    return suspendCancellableCoroutine { continuation ->
        source.subscribe(object : SingleObserver<T> {
            override fun onSubscribe(disposable: Disposable) {
                disposeOnCancel(continuation, disposable)
            }

            override fun onSuccess(t: T & Any) {
                continuation.resume(t)
            }

            override fun onError(e: Throwable) {
                continuation.resumeWithException(e)
            }
        })
    }
}

fun disposeOnCancel(
    continuation: CancellableContinuation<*>,
    disposable: Disposable,
) {
    // If the continuation is already cancelled when this is registered, kotlinx runs the handler
    // at once, so the disposable is still released.
    continuation.invokeOnCancellation {
        disposable.dispose()
    }
}
