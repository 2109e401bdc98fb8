package app.rx

import aa.c_2

/**
 * Lets a plain Kotlin two-argument function be passed wherever a c_2 is expected.
 */
internal class CombinerAdapter<T1, T2, R>(private val delegate: (T1, T2) -> R) : c_2<T1, T2, R> {
    override fun a(t1: T1, t2: T2): R = delegate(t1, t2)
}
