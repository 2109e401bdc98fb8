/*
 * Shortcuts that build ValueConverter instances, either null-defaulting or pass-through identity
 * converters.
 */
package app.converter

object ConverterFactory {
    fun <T : Any> withDefault(default: T): ValueConverter<T?, T> =
        ValueConverter.DefaultValueConverter(default)

    fun <T> identity(): ValueConverter<T, T> = ValueConverter.IdentityConverter()
}
