/*
 * Receives scenario facets from telemetry and forwards each one to the behavioral analytics
 * object, which is held through its ScenarioProvider interface.
 */
package com.taltelin.analytics

import com.taltelin.telemetry.TypedRelay
import com.taltelin.telemetry.facet.Facet

import app.analytics.ScenarioProvider
import app.analytics.ScenarioFacet

class BehavioralAnalyticsRelay(
    analytics: DefaultBehavioralAnalytics
) : TypedRelay<ScenarioFacet> {
    private val cpAnalyticsDef: ScenarioProvider = analytics

    override suspend fun handle(facet: ScenarioFacet) {
        val scenario = facet as ScenarioFacet
        // Hands provide a block that converts this facet into ScenarioData.
        cpAnalyticsDef.provide { BehavioralAnalyticsRelayBlock(scenario)() as ScenarioData }
    }

    override val type = ScenarioFacet::class.java
}
