/*
 * Lists the kinds of content that can be favorited, each paired with a lowercase string tag.
 */
package com.taltelin.domain.models

enum class FavoriteType(
    val tag: String
) {
    ARTICLE("article"),
    VIDEO("video"),
    RESOURCE("resource");
}
