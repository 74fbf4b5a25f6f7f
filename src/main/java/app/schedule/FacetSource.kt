/*
 * Declares a read-only list of search facets for implementers to supply.
 */
package app.schedule

import com.taltelin.domain.models.search.Facet

interface FacetSource {
    val facets: List<Facet>
}
