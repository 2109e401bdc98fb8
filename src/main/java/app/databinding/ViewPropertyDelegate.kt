package app.databinding

import app.viewmodel.BaseViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Property delegate for marking specific property ids in BaseViewModel as dirty/changed on set */
open class ViewPropertyDelegate<T>(
    private val propertyIds: IntArray,
    private var value: T
) : ReadWriteProperty<BaseViewModel, T> {

    /**
     * Stores before notifying so observers reading the property see the new value. Every id is
     * notified even when the value is unchanged.
     */
    override fun setValue(thisRef: BaseViewModel, property: KProperty<*>, value: T) {
        this.value = value
        for (propertyId in propertyIds) {
            thisRef.notifyPropertyChanged(propertyId)
        }
    }

    override fun getValue(thisRef: BaseViewModel, property: KProperty<*>) = value

}
