/*
 * A property read by key, through get or a direct call, with a binding.
 */
package app.property

interface KeyedProperty<T, V> : KProperty<V>, (T) -> V {
    interface KeyedBinding<T, V> : ScreenName, (T) -> V

    val binding: KeyedBinding<T, V>

    fun get(key: T): V
}
