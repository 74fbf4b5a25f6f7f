package facets

import com.taltelin.telemetry.facet.Facet

/**
 * Builds facet lists for events.
 */
interface FacetFactory {

    fun facetsOf(vararg facets: Facet): List<Facet> = facets.toList()

    /**
     * The default factory, added as a facet to every event a telemeter records.
     */
    class Default : FacetFactory, Facet

    companion object : FacetFactory
}

fun facetsOf(vararg facets: Facet): List<Facet> = facets.toList()
