/*
 * Holds the JSON body whose selections array is decoded into a list of Favorite values.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesResponse(val selections: List<Favorite>)
