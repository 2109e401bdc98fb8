/*
 * Defines a typed pair of store and load calls on SharedPreferences.
 */
package app.prefs

import android.content.SharedPreferences

internal interface PrefsAccessor<T> {
    fun store(editor: SharedPreferences.Editor, key: String, value: T)

    fun load(pref: SharedPreferences, key: String, defaultValue: T): T
}
