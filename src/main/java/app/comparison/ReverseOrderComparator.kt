/*
 * Compares with the arguments swapped, so larger values come first; reversing it returns the
 * natural-order object.
 */
package app.comparison

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
