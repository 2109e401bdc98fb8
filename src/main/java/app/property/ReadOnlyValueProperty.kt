/*
 * A read-only value readable through get or a direct call, with a binding.
 */
package app.property

interface ReadOnlyValueProperty<V> : KProperty<V>, () -> V {
    interface ReadOnlyBinding<V> : ScreenName, () -> V

    val binding: ReadOnlyBinding<V>

    fun get(): V
}
