/*
 * Name and count pair, with the count kept as text.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class FacetFilterCounts(
    val count: String,
    val name: String
)
