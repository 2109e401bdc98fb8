/*
 * Combines KeyedProperty with KProperty and adds no members of its own.
 */
package app.property

interface KeyedValueProperty<T, V> : KeyedProperty<T, V>, KProperty<V>
