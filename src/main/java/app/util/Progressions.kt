/*
 * Computes the last value a stepped integer range actually reaches.
 */
package app.util

fun progressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // For example, with start 0, end 10 and step 3, mod(1 - 0, 3) = 1, giving 9; with start 1 it
    // gives 10.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}
