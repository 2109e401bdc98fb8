package app.rx

import v9.d0_2
import v9.y_2

object SinglePairs {

    fun <T, U> zipPairs(s1: d0_2<T>, s2: d0_2<U>): y_2<Pair<T, U>> {
        // The cast is unchecked, and SinglePairCombiner emits Pair(s1 value, s2 value).
        return y_2.z(s1, s2, SinglePairCombiner()) as y_2<Pair<T, U>>
    }
}
