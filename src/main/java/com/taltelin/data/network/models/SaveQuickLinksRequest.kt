/*
 * Request body that wraps SaveQuickLink entries under the JSON key myQuickLinks.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveQuickLinksRequest(
    @SerialName("myQuickLinks")  val myQuickLinks:List<SaveQuickLink>
)
