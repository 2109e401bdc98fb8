/*
 * Property delegate for EpoxyRecyclerHost members that holds a value and requests a model rebuild
 * on the host's EpoxyRecyclerView whenever the property is assigned.
 */
package epoxy

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableValue<T>(private var value: T) :
    ReadWriteProperty<EpoxyRecyclerHost, T> {

    override fun getValue(
        thisRef: EpoxyRecyclerHost,
        property: KProperty<*>
    ): T {
        return value
    }

    override fun setValue(
        thisRef: EpoxyRecyclerHost,
        property: KProperty<*>,
        newValue: T
    ) {
        // Stored before requestModelBuild runs, so reads during it see newValue.
        value = newValue
        // Every assignment triggers a rebuild, even when newValue equals the previous value.
        thisRef.epoxyRecyclerView.requestModelBuild()
    }
}
