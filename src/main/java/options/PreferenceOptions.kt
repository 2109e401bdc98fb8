package options

import android.content.SharedPreferences

/**
 * Base of classes whose properties are options in one SharedPreferences, declared with
 * boolOption, longOption, stringOption (or jsonPreference).
 */
open class PreferenceOptions(
    override val sharedPreferences: SharedPreferences
) : OptionHolder {
    override val propertyNameToKeyMap: MutableMap<String, String> = mutableMapOf()
    override val propertyMap: MutableMap<String, OptionProperty<*, *>> = mutableMapOf()
}

typealias Preferences = PreferenceOptions

typealias OptionsBuilder = PreferenceOptions
