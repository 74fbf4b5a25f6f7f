/*
 * Suspending block that returns the facet's current scenario data value when invoked.
 */
package com.taltelin.analytics

import app.analytics.ScenarioFacet

// Lambda: relay block
internal class BehavioralAnalyticsRelayBlock(private val facet: ScenarioFacet) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return facet.scenarioData.value
    }
}
