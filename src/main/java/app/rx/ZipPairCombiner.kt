/*
 * BiFunction that pairs items zipped from two sources.
 */
package app.rx

import io.reactivex.functions.BiFunction

internal class ZipPairCombiner<T, U> : BiFunction<T, U, Pair<T, U>> {
    override fun apply(t: T & Any, u: U & Any): Pair<T, U> = Pair(t, u)
}
