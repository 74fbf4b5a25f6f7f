package com.taltelin.analytics.api

import ke.c_2

/**
 * Sets a to true and copies the adapter's configured jsonSetting into e on each builder it is
 * applied to.
 */
private class JsonConfigurer(
    private val adapter: AnalyticsServiceAdapter
) : (c_2) -> Unit {
    override fun invoke(builder: c_2) {
        builder.a = true
        builder.e = adapter.configuration.jsonSetting
    }

}
