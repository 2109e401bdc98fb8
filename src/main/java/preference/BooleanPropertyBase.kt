/*
 * Binds options stored as Booleans to the shared boolean preference accessor, with a converter
 * mapping to any non-null type; BooleanProperty keeps the stored Boolean as is through an identity
 * converter.
 */
package preference

import app.converter.ConverterFactory
import app.converter.ValueConverter
import options.OptionProperty
import app.prefs.Prefs
import app.prefs.PrefsAccessor

abstract class BooleanPropertyBase<T : Any>(
    defaultValue: T,
    key: String?,
    valueConverter: ValueConverter<Boolean, T>
) : OptionProperty<Boolean, T>(defaultValue, key, valueConverter) {

    override val storage: PrefsAccessor<Boolean> = Prefs.booleanAccessor

    class BooleanProperty(
        defaultValue: Boolean,
        key: String?
    ) : BooleanPropertyBase<Boolean>(defaultValue, key, ConverterFactory.identity())
}
