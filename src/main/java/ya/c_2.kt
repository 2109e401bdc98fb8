/*
 * Extension functions that wrap an r_2 in a b_2, optionally with a default.
 */
@file:JvmName("c_2")

package ya

import v9.r_2

fun <T: Any> r_2<T>.a(): b_2<T> = b_2(this)

fun <T: Any> r_2<T>.b(defaultValue: T) = b_2(this, defaultValue)
