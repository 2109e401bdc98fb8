/*
 * Zips two Single sources into one Single that emits their results as a Pair.
 */
package app.rx

import io.reactivex.Single
import io.reactivex.SingleSource

object SinglePairs {

    fun <T, U> zipPairs(s1: SingleSource<T>, s2: SingleSource<U>): Single<Pair<T, U>> {
        return Single.zip(s1, s2, SinglePairCombiner()) as Single<Pair<T, U>>
    }
}
