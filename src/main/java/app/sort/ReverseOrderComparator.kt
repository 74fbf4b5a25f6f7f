/*
 * Orders values against their compareTo by swapping arguments. reversed() returns the shared
 * NaturalOrderComparator.
 */
package app.sort

import java.util.Comparator

object ReverseOrderComparator : Comparator<Comparable<Any>> {

	override fun compare(a : Comparable<Any>, b : Comparable<Any>) : Int = b.compareTo(a)

	override fun reversed() : Comparator<Comparable<Any>> = NaturalOrderComparator
}
