/*
 * Registers each delegated property with its OptionHolder, then hands back a PreferenceDelegate
 * bound to the resolved key.
 */
package preference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import options.OptionHolder
import options.OptionProperty

class KeyedPropertyDelegate<M>(
    private val koreferenceProperty: OptionProperty<*, M>
) : PropertyDelegateProvider<M> {

    override fun <R : OptionHolder> delegate(
        thisRef: R,
        prop: KProperty<*>
    ): ReadWriteProperty<R, M> {
        val propertyName = prop.name
        // A null key falls back to the property name.
        val keyName = koreferenceProperty.key ?: propertyName

        // A reused key overwrites the earlier option.
        thisRef.propertyNameToKeyMap[propertyName] = keyName
        thisRef.propertyMap[keyName] = koreferenceProperty

        return PreferenceDelegate(koreferenceProperty, keyName)
    }
}
