/*
 * Compares nullable values with null sorted before any value, and casts one shared natural-order
 * comparator to the caller's type.
 */
package app.comparison

internal object ComparableUtils {
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int =
        if (a === b) 0
        else if (a == null) -1
        else if (b == null) 1
        else (a as Comparable<Any>).compareTo(b)

    fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
}
