/*
 * Wraps an option in a KeyedPropertyDelegate for use after by.
 */
package preference

import options.OptionProperty

inline fun <P, M> OptionProperty<P, M>.delegate(): PropertyDelegateProvider<M> =
    KeyedPropertyDelegate(this)
