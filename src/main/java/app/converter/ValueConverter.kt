package app.converter

/**
 * encode turns a model value M into stored form P, and decode goes back.
 */
interface ValueConverter<P, M> {
    fun encode(t: M): P
    fun decode(r: P): M

    class IdentityConverter<T> : ValueConverter<T, T> {
        override fun encode(t: T): T = t
        override fun decode(r: T): T = r
    }

    // Falls back to the default value when the stored value is null
    class DefaultValueConverter<T : Any>(private val default: T) : ValueConverter<T?, T> {
        override fun encode(t: T): T = t
        override fun decode(r: T?): T = r ?: default
    }
}
