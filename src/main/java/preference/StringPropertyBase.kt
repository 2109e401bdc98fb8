/*
 * Binds options stored as nullable Strings to the shared string preference accessor, and T has no
 * non-null bound; StringProperty's converter comes from ConverterFactory.withDefault with its own
 * default.
 */
package preference

import app.converter.ConverterFactory
import app.prefs.Prefs
import app.prefs.PrefsAccessor
import app.converter.ValueConverter
import options.OptionProperty

abstract class StringPropertyBase<T>(
    defaultValue: T,
    key: String?,
    valueConverter: ValueConverter<String?, T>
) : OptionProperty<String?, T>(defaultValue, key, valueConverter) {

    override val storage: PrefsAccessor<String?> = Prefs.stringAccessor

    class StringProperty(
        defaultValue: String,
        key: String?
    ) : StringPropertyBase<String>(defaultValue, key, ConverterFactory.withDefault(defaultValue))
}
