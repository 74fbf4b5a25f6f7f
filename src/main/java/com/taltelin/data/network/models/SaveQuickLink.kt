/*
 * Pairs a quick link's uuid with its integer sortOrder; both fields are mutable.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SaveQuickLink(
    var uuid: String,
    var sortOrder: Int
)
