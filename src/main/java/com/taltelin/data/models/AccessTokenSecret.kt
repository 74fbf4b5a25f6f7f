/*
 * Serializable payload whose JSON field "ipaddr" maps to ipAddress, with a shared set of address
 * prefixes.
 */
package com.taltelin.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenSecret(
    @SerialName("ipaddr") val ipAddress: String
) {
    companion object {

        //Internal ips start with 158 or 10.
        val ipPrefixes = setOf("10.", "158.")

    }
}
