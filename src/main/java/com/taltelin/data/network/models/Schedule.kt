/*
 * Serializable schedule whose shifts list may be null as well as empty.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Schedule(
    val shifts: List<Shift>?,
)
