package listings

import com.taltelin.domain.models.search.Facet

/**
 * A list of results with the facets that narrow it.
 */
interface FacetedResults<T> {
    val results: List<T>
    val facets: List<Facet>
}
