package app.rx

import aa.c_2

internal class LatestPairCombiner<T1, T2> : c_2<T1, T2, Pair<T1, T2>> {
    /**
     * The pair keeps source order, so t1 comes first.
     */
    override fun a(t1: T1, t2: T2): Pair<T1, T2> = t1 to t2
}
