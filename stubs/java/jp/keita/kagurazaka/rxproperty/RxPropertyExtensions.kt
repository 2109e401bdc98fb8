// Stand-in for rx-property-kotlin's extension functions (jp.keita.kagurazaka.rxproperty), which
// the registry does not serve.
package jp.keita.kagurazaka.rxproperty

import io.reactivex.Observable

/** Keeps the latest value of this Observable; null until it first emits. */
fun <T> Observable<T>.toReadOnlyRxProperty(): ReadOnlyRxProperty<T> = ReadOnlyRxProperty(this)

/** Keeps the latest value of this Observable, starting from initialValue. */
fun <T> Observable<T>.toReadOnlyRxProperty(initialValue: T): ReadOnlyRxProperty<T> =
    ReadOnlyRxProperty(this, initialValue)

/** A command enabled whenever this Observable last emitted true (initialValue before that). */
fun <T> Observable<Boolean>.toRxCommand(initialValue: Boolean = true): RxCommand<T> =
    RxCommand(this, initialValue)
