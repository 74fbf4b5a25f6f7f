/*
 * Suspending callback that forwards a URI and feed page name to the home fragment's onArticleUri
 * handler.
 */
package com.taltelin.feed.fragments

import com.taltelin.analytics.values.FeedPageName
import java.net.URI

class ArticleWebViewClientOpenDocument(
    private val fragment: HomeFragment,
) : suspend (URI, FeedPageName) -> Unit {

    override suspend fun invoke(uri: URI, feedPageName: FeedPageName) = with(fragment) {
        this.onArticleUri(uri, feedPageName)
    }

}
