package preference

import app.property.KProperty
import options.OptionHolder
import xb.ReadWriteProperty

interface PropertyDelegateProvider<M> {

    /**
     * Returns the delegate that reads and writes prop on thisRef.
     */
    fun <R : OptionHolder> delegate(thisRef: R, prop: KProperty<*>): ReadWriteProperty<R, M>
}
