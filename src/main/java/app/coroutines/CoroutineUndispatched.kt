package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.a0_2
import kotlinx.coroutines.internal.v_2

/**
 * Runs the given [suspending][suspend] block with [receiver] at once in the current thread, under the
 * thread context of [completion]. Unless the block suspends, [completion] is resumed with its result;
 * a failure of the block resumes [completion] with that failure.
 */
fun <R, T> startUndispatched(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    // Every result below goes to actualCompletion, never to completion directly.
    val actualCompletion = ob.h_2.a(completion)
    val value = try {
        val context = completion.context
        val oldValue = a0_2.c(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // oldValue is put back in finally, so the caller's thread state returns even when the
            // block throws.
            a0_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throwing block completes with that failure instead of propagating; returning prevents
        // a second resume below.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes actualCompletion itself later, so resuming here too would complete
    // it twice.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs the given [suspending][suspend] block with [receiver] at once, with this coroutine as its continuation.
 * Returns [COROUTINE_SUSPENDED] if the block suspends or this coroutine still waits for its children.
 * Otherwise this coroutine is completed with the result: a failure is thrown, a value is returned.
 */
fun <T, R> v_2<in T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw is wrapped as ec.v_2 so it takes the same completion path as a returned value.
        ec.v_2(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = U(result)
    // This state means the coroutine still waits for its children, so the caller must suspend as
    // well.
    if (state === ec.q1_2.b) return COROUTINE_SUSPENDED
    if (state is ec.v_2) throw state.a
    return ec.q1_2.h(state)
}
