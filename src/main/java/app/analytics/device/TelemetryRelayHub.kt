package app.analytics.device

import com.taltelin.telemetry.StandardTelemeter
import com.taltelin.telemetry.facet.Facet
import facets.FacetFactory
import telemetry.event.EventFlow
import telemetry.event.EventSubmitter
import telemetry.event.TelemetryEvent

/**
 * Forwards telemetry events and their facets to a [StandardTelemeter] built from the given relays.
 */
class TelemetryRelayHub(
    relays: List<EventSubmitter>
) : EventFlow {

    /**
     * Built once per hub, with no extra attributes, the default facet factory and the default flow
     * config.
     */
    private val telemeter: StandardTelemeter = StandardTelemeter(
        relays,
        emptyMap(),
        listOf(FacetFactory.Default()),
        EventFlow.defaultConfig
    )

    /**
     * Passes the event and facet list through unchanged.
     */
    override fun emit(event: TelemetryEvent, facets: List<Facet>?) {
        telemeter.emit(event, facets)
    }

}
