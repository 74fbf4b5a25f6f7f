/*
 * Serializable response holding the user's quick links; the list may be null.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class AllQuicklinksResponse(
    val myQuickLinks: List<EditQuicklink>?
) {
}
