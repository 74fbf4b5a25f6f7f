/*
 * Holds the JSON body whose favoriteContents array is decoded into FavoriteResource items.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteResourceResponse(val favoriteContents: List<FavoriteResource>)
