/*
 * Extension functions that wrap an r_2 of Boolean in a d_2, optionally with a default.
 */
@file:JvmName("f_2")

package ya

import v9.r_2

fun <T: Any?> r_2<Boolean>.a() :
    d_2<T?> = d_2(this)

fun <T: Any?> r_2<Boolean>.b(
    defaultValue: Boolean
): d_2<T?> = d_2(this, defaultValue)
