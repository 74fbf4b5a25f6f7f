/*
 * Wrapper whose favoriteContents JSON array decodes into a list of FavoriteArticle.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteArticleResponse(
        val favoriteContents: List<FavoriteArticle>
)
