package comparators

import com.taltelin.domain.models.search.Facet

/** A facet's values in their own order: checked first, then by name. */
class ValueComparator : Comparator<Facet.Value> {
    override fun compare(left: Facet.Value, right: Facet.Value): Int = left.compareTo(right)
}
typealias FacetValueComparator = ValueComparator
