package app.rx

import bd.a_2
import v9.i_2

/**
 * Items are combined as Pair(t, u), with t from this and u from other.
 */
fun <T, U> i_2<T>.zipWithPair(other: a_2<U>): i_2<Pair<T, U>> {
    return this.U(other, ZipPairCombiner<T, U>())
}
