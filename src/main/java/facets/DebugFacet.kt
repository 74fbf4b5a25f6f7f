package facets

import com.taltelin.telemetry.facet.Facet

/**
 * A facet carrying debug data; a telemeter may swap it for the facets mapped to its class.
 */
interface DebugFacet : Facet
