/*
 * Re-declares ReadOnlyValueProperty as a KProperty and adds no members of its own.
 */
package app.property

interface ValueProperty<V> : ReadOnlyValueProperty<V>, KProperty<V>
