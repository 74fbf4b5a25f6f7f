package com.taltelin.analytics.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * This class represents the model for a failed request attempt.
 *
 * @property timestamp      When the error occurred.
 * @property type           What kind of error occurred (e.g. service).
 * @property wasBatchRequest Whether the failed request was a batch request
 * @property data           The data associated with the exception
 */
@Serializable
data class AnalyticsServiceRequestFailure(
    val timestamp: String,
    val type: String,
    val wasBatchRequest: Boolean,
    val data: JsonObject?
)
