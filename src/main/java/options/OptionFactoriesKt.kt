/*
 * Extension functions on OptionsBuilder that wrap a typed preference property in a delegate
 * provider, giving each option a default value and an optional key.
 */
package options

import preference.BooleanPropertyBase.BooleanProperty
import preference.LongPropertyBase.LongProperty
import preference.PropertyDelegateProvider
import preference.StringPropertyBase.StringProperty
import preference.delegateOf

/**
 * None of these functions uses its OptionsBuilder receiver; it only restricts where they can be
 * called.
 */
fun OptionsBuilder.boolOption(
    default: Boolean = false,
    key: String? = null
): PropertyDelegateProvider<Boolean> = delegateOf(
    BooleanProperty(
        default,
        key
    )
)

/**
 * Omitting default gives -1; the key, null or not, is handed unchanged to LongProperty.
 */
fun OptionsBuilder.longOption(
    default: Long = -1L,
    key: String? = null
): PropertyDelegateProvider<Long> = delegateOf(
    LongProperty(
        default,
        key
    )
)

fun OptionsBuilder.stringOption(
    default: String = "",
    key: String? = null
): PropertyDelegateProvider<String> = delegateOf(
    StringProperty(
        default,
        key
    )
)
