/*
 * Sets JSON encoding to always write default-valued properties, and to pretty-print only in debug
 * configuration.
 */
package com.taltelin.analytics.api

import kotlinx.serialization.json.JsonBuilder

internal class JsonConfigurer(
    private val adapter: AnalyticsServiceAdapter
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
        builder.prettyPrint = adapter.configuration.debug
    }

}
