/*
 * Opens a home-feed news item by one of three routes: as an in-app article, in a custom tab for
 * its link, or with an error.
 */
package com.taltelin.feed.fragments

import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.News
import ui.Checks
import kotlinx.coroutines.CoroutineScope
import com.taltelin.feed.fragments.ArticleOpener.ArticleOpenerHelpers
import app.feed.models.ActionGlobalErrorDialog
import util.DateFormatter

class HomeFragmentOpenNewsAction(
    private val fragment: HomeFragment,
    private val news: News,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val feedPageName = FeedPageName.Home
        // Checked first, so an unavailable item shows the error dialog even if it has a UUID or
        // URL.
        if (!fragment.inNetworkRepository.isItemAvailable(news)) {
            DateFormatter.findNavController(fragment).navigate(ActionGlobalErrorDialog(feedPageName, null))
            return
        }
        val uuid = news.uuid
        // A UUID wins over the URL when both are present.
        if (uuid != null) {
            ArticleOpenerHelpers.openArticleFromFragment(fragment, uuid, feedPageName)
        } else {
            val url = news.url
            if (url != null) {
                // The link string is converted to a URI before the default custom tab is launched.
                val uri = DateFormatter.toUri(url)
                CustomTabLauncher.CustomTabLauncherHelpers.launchCustomTabDefault(fragment, fragment, uri)
            } else {
                // Neither an article id nor a link to open
                Checks.showOpenError(fragment)
            }
        }
    }

}
