/*
 * Emits a pair of the latest values whenever either source emits, once both have emitted.
 */
package app.rx

import io.reactivex.Observable

object LatestPairs {

    fun <T1, T2> combineLatestPairs(source1: Observable<T1>, source2: Observable<T2>): Observable<Pair<T1, T2>> {
        return Observable.combineLatest(source1, source2, LatestPairCombiner()) as Observable<Pair<T1, T2>>
    }
}
