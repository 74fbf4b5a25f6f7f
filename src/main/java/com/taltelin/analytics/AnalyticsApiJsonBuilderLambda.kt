/*
 * Configures JSON encoding: default values are always written, and output is pretty-printed only
 * when the configuration's debug flag is set.
 */
package com.taltelin.analytics

import kotlinx.serialization.json.JsonBuilder

// Lambda: JsonBuilder config
internal class AnalyticsApiJsonBuilderLambda(private val api: AnalyticsApi<Any>) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
        builder.prettyPrint = api.configuration.debug
    }
}
