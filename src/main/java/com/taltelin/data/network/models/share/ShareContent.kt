/*
 * Serializable share payload naming sender and recipient euids; every field is required and
 * non-null.
 */
package com.taltelin.data.network.models.share

import kotlinx.serialization.Serializable

@Serializable
data class ShareContent(
    val fromEuid: String,
    val toEuid: String,
    val sender: String,
    val storeName: String,
    val contentTitle: String,
    val contentPath: String
)
