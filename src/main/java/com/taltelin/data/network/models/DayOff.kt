/*
 * Carries one day-off date, kept as its raw JSON string.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DayOff(
    @SerialName("date")
    val dateString: String
)
