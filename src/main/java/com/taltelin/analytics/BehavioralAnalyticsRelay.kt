package com.taltelin.analytics

import com.taltelin.telemetry.TypedRelay
import com.taltelin.telemetry.facet.Facet

import behavioral.CpAnalyticsDef
import app.analytics.ScenarioFacet

class BehavioralAnalyticsRelay(
    analytics: DefaultBehavioralAnalytics
) : TypedRelay<ScenarioFacet> {
    private val cpAnalyticsDef: CpAnalyticsDef = analytics

    override suspend fun handle(facet: Facet) {
        // Throws ClassCastException for any facet that isn't a ScenarioFacet.
        val scenario = facet as ScenarioFacet
        cpAnalyticsDef.provide { scenario }
    }

    override fun getType() {}
}
