/*
 * Hands back the delegate provider that the option's own delegate() builds.
 */
package preference

import options.OptionProperty

fun <P, M> delegateOf(property: OptionProperty<P, M>): PropertyDelegateProvider<M> = property.delegate()
