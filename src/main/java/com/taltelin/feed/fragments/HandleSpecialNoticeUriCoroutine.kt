/*
 * Opens the article for a special-notice UUID through openViaArticleOpener, passing
 * FeedPageName.Home as the page.
 */
package com.taltelin.feed.fragments

import com.taltelin.analytics.values.FeedPageName
import java.util.UUID

suspend fun HomeFragment.handleSpecialNoticeUriCoroutine(uuid: UUID) {
    openViaArticleOpener(
        uuid,
        FeedPageName.Home
    )
}
