/*
 * Backs a delegated property with the receiver's sharedPreferences, converting values to and from
 * JSON text through the given adapter on every read and write, with the storage key chosen the
 * same way on both sides.
 */
package app.preference

import com.squareup.moshi.JsonAdapter
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import options.Preferences

/**
 * A value stored as its JSON text under key (or the property's name); null removes it.
 */
fun <T> Preferences.jsonPreference(adapter: JsonAdapter<T>, key: String? = null): ReadWriteProperty<Preferences, T?> =
    object : ReadWriteProperty<Preferences, T?> {
        // A missing key yields null without calling the adapter.
        override fun getValue(thisRef: Preferences, property: KProperty<*>): T? =
            thisRef.sharedPreferences.getString(key ?: property.name, null)?.let { adapter.fromJson(it) }

        override fun setValue(thisRef: Preferences, property: KProperty<*>, value: T?) {
            // Editor.apply() at the end updates memory at once and writes to disk later.
            thisRef.sharedPreferences.edit().apply {
                if (value == null) remove(key ?: property.name) else putString(key ?: property.name, adapter.toJson(value))
            }.apply()
        }
    }
