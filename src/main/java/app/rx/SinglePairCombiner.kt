package app.rx

import aa.c_2

internal class SinglePairCombiner<U, T> : c_2<U, T, Pair<U, T>> {
    /**
     * The first argument becomes first, matching the order of s1 and s2.
     */
    override fun a(t1: U, t2: T): Pair<U, T> = Pair(t1, t2)
}
