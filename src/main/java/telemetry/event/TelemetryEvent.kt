/*
 * Telemetry events carry facets. The default name is the event's class simple name followed by
 * each facet on its own line.
 */
package telemetry.event

import com.taltelin.telemetry.facet.Facet

interface TelemetryEvent {

    val facets: List<Facet>
    val name: String
        get() = TelemetryEventDescriber.describe(this)


    object TelemetryEventDescriber {
        fun describe(event: TelemetryEvent): String =
            "${event::class.java.simpleName}\n" + event.facets.joinToString(separator = "\n")

    }
}
