package facets

import com.taltelin.telemetry.facet.Facet

/**
 * Supplies the facets that stand in for a debug facet.
 */
interface FacetSource {
    val facets: List<Facet>
}
