/*
 * BiFunction that joins two Single results into a Pair.
 */
package app.rx

import io.reactivex.functions.BiFunction

internal class SinglePairCombiner<U, T> : BiFunction<U, T, Pair<U, T>> {
    override fun apply(t1: U & Any, t2: T & Any): Pair<U, T> = Pair(t1, t2)
}
