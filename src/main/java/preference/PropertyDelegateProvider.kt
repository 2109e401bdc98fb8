/*
 * Supports Kotlin's by syntax: provideDelegate runs as each OptionHolder property is initialized
 * and simply forwards to delegate.
 */
package preference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import options.OptionHolder

interface PropertyDelegateProvider<M> {

    fun <R : OptionHolder> delegate(thisRef: R, prop: KProperty<*>): ReadWriteProperty<R, M>

    operator fun <R : OptionHolder> provideDelegate(thisRef: R, prop: KProperty<*>): ReadWriteProperty<R, M> =
        delegate(thisRef, prop)
}
