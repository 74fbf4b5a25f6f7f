/*
 * Serializable error body whose code and message may be null and default to empty.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleResponseError(
    val code: String? = "",
    val message: String? = "",
)
