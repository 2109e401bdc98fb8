package app.rx

import io.reactivex.functions.BiFunction

/**
 * Lets a plain Kotlin two-argument function be passed wherever a BiFunction is expected.
 */
internal class CombinerAdapter<T1, T2, R : Any>(private val delegate: (T1, T2) -> R) : BiFunction<T1, T2, R> {
    override fun apply(t1: T1 & Any, t2: T2 & Any): R = delegate(t1, t2)
}
