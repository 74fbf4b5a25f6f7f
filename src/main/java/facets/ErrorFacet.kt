package facets

import com.taltelin.telemetry.facet.Facet

/**
 * A facet describing an error, with its message and cause.
 */
data class ErrorFacet(val message: String, val throwable: Throwable) : Facet
