/*
 * Adapts a behavioral analytics instance to a typed relay for scenario facets by delegating type,
 * event processing and facet handling to one BehavioralAnalyticsRelay built at construction.
 */
package app.analytics

import com.taltelin.analytics.BehavioralAnalyticsRelay
import com.taltelin.analytics.DefaultBehavioralAnalytics
import com.taltelin.telemetry.TypedRelay
import telemetry.event.TelemetryEvent

class ScenarioRelay(
    analytics: DefaultBehavioralAnalytics
) : TypedRelay<ScenarioFacet> {

    private val backend = BehavioralAnalyticsRelay(analytics)

    override val type get() = backend.type

    override suspend fun process(event: TelemetryEvent) {
        backend.process(event)
    }

    override suspend fun handle(facet: ScenarioFacet) {
        backend.handle(facet)
    }
}
