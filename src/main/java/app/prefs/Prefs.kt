/*
 * Gathers one PrefsAccessor for each SharedPreferences value type, so callers can read and write a
 * typed value through one shared interface. Each store only writes into the given editor and each
 * load reads with a default, so the caller owns committing or applying the editor.
 */
package app.prefs

import android.content.SharedPreferences

internal object Prefs {
    /**
     * Reading a key that holds a different type makes SharedPreferences throw ClassCastException
     * rather than return the default.
     */
    val booleanAccessor = object : PrefsAccessor<Boolean> {
        override fun store(editor: SharedPreferences.Editor, key: String, value: Boolean) {
            editor.putBoolean(key, value)
        }

        override fun load(pref: SharedPreferences, key: String, defaultValue: Boolean): Boolean {
            return pref.getBoolean(key, defaultValue)
        }
    }

    val stringAccessor = object : PrefsAccessor<String?> {
        override fun store(editor: SharedPreferences.Editor, key: String, value: String?) {
            // Storing null through the editor removes the key, so a later load returns
            // defaultValue.
            editor.putString(key, value)
        }

        override fun load(pref: SharedPreferences, key: String, defaultValue: String?): String? {
            // The default is returned only when the key is absent.
            return pref.getString(key, defaultValue)
        }
    }

    val longAccessor = object : PrefsAccessor<Long> {
        override fun store(editor: SharedPreferences.Editor, key: String, value: Long) {
            editor.putLong(key, value)
        }

        override fun load(pref: SharedPreferences, key: String, defaultValue: Long): Long {
            return pref.getLong(key, defaultValue)
        }
    }

    private val stringSetAccessor = object : PrefsAccessor<Set<String>?> {
        override fun store(editor: SharedPreferences.Editor, key: String, value: Set<String>?) {
            editor.putStringSet(key, value)
        }

        override fun load(pref: SharedPreferences, key: String, defaultValue: Set<String>?): Set<String>? {
            return pref.getStringSet(key, defaultValue)
        }
    }

    private val floatAccessor = object : PrefsAccessor<Float> {
        override fun store(editor: SharedPreferences.Editor, key: String, value: Float) {
            editor.putFloat(key, value)
        }

        override fun load(pref: SharedPreferences, key: String, defaultValue: Float): Float {
            return pref.getFloat(key, defaultValue)
        }
    }

    private val intAccessor = object : PrefsAccessor<Int> {
        override fun store(editor: SharedPreferences.Editor, key: String, value: Int) {
            editor.putInt(key, value)
        }

        override fun load(pref: SharedPreferences, key: String, defaultValue: Int): Int {
            return pref.getInt(key, defaultValue)
        }
    }
}
