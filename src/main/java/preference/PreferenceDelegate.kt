package preference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import options.OptionHolder
import options.OptionProperty

/**
 * Reads and writes one option under keyName in the holder's SharedPreferences; an absent key reads
 * as the option's default.
 */
class PreferenceDelegate<R : OptionHolder, M>(
    property: OptionProperty<*, M>,
    private val keyName: String
) : ReadWriteProperty<R, M> {

    @Suppress("UNCHECKED_CAST")
    private val property = property as OptionProperty<Any?, M>

    override fun getValue(thisRef: R, property: KProperty<*>): M = this.property.run {
        valueConverter.decode(storage.load(thisRef.sharedPreferences, keyName, valueConverter.encode(defaultValue)))
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: M) = this.property.run {
        thisRef.sharedPreferences.edit()
            .also { storage.store(it, keyName, valueConverter.encode(value)) }
            .apply()
    }
}
