/*
 * Zips a Flowable with another publisher, pairing items by position.
 */
package app.rx

import io.reactivex.Flowable
import org.reactivestreams.Publisher

fun <T, U> Flowable<T>.zipWithPair(other: Publisher<U>): Flowable<Pair<T, U>> {
    return this.zipWith(other, ZipPairCombiner<T, U>())
}
