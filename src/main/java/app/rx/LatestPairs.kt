package app.rx

import v9.r_2

object LatestPairs {

    fun <T1, T2> combineLatestPairs(source1: r_2<T1>, source2: r_2<T2>): r_2<Pair<T1, T2>> {
        // The cast is unchecked, and LatestPairCombiner builds each value as Pair(t1, t2).
        return r_2.D(source1, source2, LatestPairCombiner()) as r_2<Pair<T1, T2>>
    }
}
