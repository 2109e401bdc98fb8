/*
 * BiFunction that pairs the two latest values for combineLatest.
 */
package app.rx

import io.reactivex.functions.BiFunction

internal class LatestPairCombiner<T1, T2> : BiFunction<T1, T2, Pair<T1, T2>> {
    override fun apply(t1: T1 & Any, t2: T2 & Any): Pair<T1, T2> = t1 to t2
}
