package options

import android.content.SharedPreferences

/**
 * The owner of delegated options: the preferences they live in, and which key each property uses.
 */
interface OptionHolder {
    val sharedPreferences: SharedPreferences
    val propertyNameToKeyMap: MutableMap<String, String>
    val propertyMap: MutableMap<String, OptionProperty<*, *>>
}
