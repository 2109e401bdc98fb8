/*
 * Turns a function value taking a receiver and a continuation into a startable continuation
 * object, and unwraps continuations through l(). createCoroutineUnintercepted first passes the
 * completion through ob.h_2.a, then either delegates to the value's own e method or wraps it in an
 * anonymous object driven by a three-step counter.
 */
package app.coroutines2

import jb.n_2
import jb.t_2
import ob.j_2
import ub.p_2

@Suppress("UNCHECKED_CAST")
fun <R, T> p_2<in R, in mb.d_2<in T>, out Any?>.createCoroutineUnintercepted(
    receiver: R,
    completion: mb.d_2<in T>
): mb.d_2<t_2> {
    val probeCompletion = ob.h_2.a(completion) as mb.d_2<Any?>
    // An ob.a_2 builds the object itself through e, so no wrapper and no counter are created.
    return if (this is ob.a_2) {
        this.e(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // The check is by identity: only exactly mb.h_2.o selects the j_2 base, and any other
        // context goes to ob.d_2, which also receives it.
        if (context === mb.h_2.o) {
            object : j_2(probeCompletion) {
                // 0: not started, 1: function invoked, 2: completed
                private var state = 0

                override fun j(o: Any?): Any? {
                    var result = o
                    // Calls to j must come in order: the first runs h with this object as its
                    // continuation and returns h's result, the second returns its argument
                    // unchanged, and a third throws.
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("This coroutine had already completed")
                        }
                        state = 2
                        n_2.b(result)
                    } else {
                        state = 1
                        n_2.b(result)
                        result = (this@createCoroutineUnintercepted as p_2<R, mb.d_2<Any?>, Any?>).h(receiver, this)
                    }
                    return result
                }
            }
        } else {
            object : ob.d_2(probeCompletion, context) {
                // 0: not started, 1: function invoked, 2: completed
                private var state = 0

                override fun j(o: Any?): Any? {
                    var result = o
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("This coroutine had already completed")
                        }
                        state = 2
                        n_2.b(result)
                    } else {
                        state = 1
                        n_2.b(result)
                        result = (this@createCoroutineUnintercepted as p_2<R, mb.d_2<Any?>, Any?>).h(receiver, this)
                    }
                    return result
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> mb.d_2<in T>.intercepted(): mb.d_2<T> {
    // Anything that is not an ob.d_2, or whose l() gives null, comes back as itself.
    val continuationImpl = this as? ob.d_2
    return (continuationImpl?.l() ?: this) as mb.d_2<T>
}
