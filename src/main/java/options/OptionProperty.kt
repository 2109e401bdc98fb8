package options

import app.converter.ValueConverter
import app.prefs.PrefsAccessor

/**
 * An option kept in SharedPreferences: the model value M is stored as P through valueConverter,
 * under key (or, when key is null, the name of the property it is delegated to).
 */
abstract class OptionProperty<P, M>(
    val defaultValue: M,
    val key: String?,
    val valueConverter: ValueConverter<P, M>
) {
    internal abstract val storage: PrefsAccessor<P>
}
