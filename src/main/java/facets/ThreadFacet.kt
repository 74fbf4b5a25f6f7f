package facets

import com.taltelin.telemetry.facet.Facet

/**
 * The thread an event was recorded on, with its stack at that point.
 */
class ThreadFacet(val name: String, val stackTrace: Array<StackTraceElement>) : Facet
