package app.rx

import aa.c_2

internal class ZipPairCombiner<T, U> : c_2<T, U, Pair<T, U>> {
    /**
     * Argument order is kept, so the first argument becomes first.
     */
    override fun a(t: T, u: U): Pair<T, U> = Pair(t, u)
}
