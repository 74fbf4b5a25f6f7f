/*
 * Creates a Json instance configured by the builder lambda for the same API.
 */
package com.taltelin.analytics

import kotlinx.serialization.json.Json

internal class AnalyticsApiJsonLambda(private val api: AnalyticsApi<Any>) : () -> Json {
    override fun invoke(): Json {
        return Json(builderAction = AnalyticsApiJsonBuilderLambda(api))
    }
}
