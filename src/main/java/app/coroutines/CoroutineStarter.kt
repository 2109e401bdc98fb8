package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes this continuation with [Unit] in a cancellable way through its dispatcher.
 * A failure while doing so is passed to [completion] and rethrown.
 */
fun Continuation<Unit>.startSafely(completion: Continuation<*>) {
    try {
        // Exceptions caught here come only from starting or dispatching, not from the coroutine
        // body run later on its dispatcher.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // The failure is both reported to completion and rethrown, so neither the waiter nor the
        // caller misses it.
        completion.resumeWithException(e)
    }
}

/**
 * Creates a coroutine from the given [suspending][suspend] block with [receiver] and starts it
 * in a cancellable way through its dispatcher, passing the specified [completion] and an
 * optional [onCancellation] handler. A failure while starting is passed to [completion] and rethrown.
 */
fun <R, T> startCancellable(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // Created unintercepted and then intercepted, so the first resume goes through the
        // dispatcher instead of running inline.
        val coroutine = block.createCoroutineUnintercepted(receiver, completion)
        coroutine.intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

/**
 * Resumes this continuation with the failure [exception], then throws it to the caller as well.
 */
private fun Continuation<*>.resumeWithException(exception: Throwable) {
    // Completion is settled first, because the throw then unwinds the caller and nothing else
    // would resume it.
    resumeWith(Result.failure(exception))
    throw exception
}
