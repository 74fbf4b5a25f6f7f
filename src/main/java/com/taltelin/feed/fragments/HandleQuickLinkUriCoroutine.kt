/*
 * Opens the article with this UUID through openViaArticleOpener, passing FeedPageName.Home.
 */
package com.taltelin.feed.fragments

import com.taltelin.analytics.values.FeedPageName
import java.util.UUID

suspend fun HomeFragment.handleQuickLinkUriCoroutine(uuid: UUID) {
    openViaArticleOpener(
        uuid,
        FeedPageName.Home
    )
}
