/*
 * Adapts the home fragment to a suspending callback that passes an article UUID and feed page name
 * to the shared article opener helper.
 */
package com.taltelin.feed.fragments

import com.taltelin.analytics.values.FeedPageName
import java.util.UUID
import com.taltelin.feed.fragments.ArticleOpener.ArticleOpenerHelpers

class ArticleWebViewClientOpenArticle(
    private val fragment: HomeFragment,
) : suspend (UUID, FeedPageName) -> Unit {

    override suspend fun invoke(invocationIndex: UUID, feedPageName: FeedPageName) {
        ArticleOpenerHelpers.openArticleFromFragment(fragment, invocationIndex, feedPageName)
    }

}
