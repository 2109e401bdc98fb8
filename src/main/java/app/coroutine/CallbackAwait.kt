package app.coroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import v9.b0_2
import v9.d0_2
import y9.b_2

/**
 * Suspends until the source gives one value or an error. Cancelling the coroutine disposes what
 * the source handed over.
 */
suspend fun <T> awaitCallback(source: d0_2<T>): T {
    return suspendCancellableCoroutine { continuation ->
        source.a(object : b0_2<T> {
            override fun c(disposable: b_2) {
                disposeOnCancel(continuation, disposable)
            }

            override fun b(t: T) {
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
    disposable: b_2,
) {
    // If the continuation is already cancelled, the handler runs at once.
    continuation.invokeOnCancellation {
        disposable.j()
    }
}
