/*
 * Binds options stored as Longs to the shared long preference accessor, with a converter mapping
 * to any non-null type; LongProperty stores and returns the Long unchanged via an identity
 * converter.
 */
package preference

import app.converter.ConverterFactory
import app.prefs.Prefs
import app.prefs.PrefsAccessor
import app.converter.ValueConverter
import options.OptionProperty

abstract class LongPropertyBase<T : Any>(
    defaultValue: T,
    key: String?,
    valueConverter: ValueConverter<Long, T>
) : OptionProperty<Long, T>(defaultValue, key, valueConverter) {

    override val storage: PrefsAccessor<Long> = Prefs.longAccessor

    class LongProperty(
        defaultValue: Long,
        key: String?
    ) : LongPropertyBase<Long>(defaultValue, key, ConverterFactory.identity())
}
