/*
 * Compares any two comparable values in their natural order through compareValues.
 */
package comparison

object DateFormatter {
    fun <T : Comparable<T>> compare(a: T, b: T): Int = compareValues(a, b)
}
