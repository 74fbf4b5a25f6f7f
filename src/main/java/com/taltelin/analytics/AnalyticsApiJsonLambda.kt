package com.taltelin.analytics

import kotlinx.serialization.json.Json
import y5.Checks

internal class AnalyticsApiJsonLambda(private val api: AnalyticsApi<Any>) : () -> Json {
    /**
     * Each call builds a new Json from the api's current configuration.
     */
    override fun invoke(): Json {
        return Checks.buildJson(AnalyticsApiJsonBuilderLambda(api))
    }
}
