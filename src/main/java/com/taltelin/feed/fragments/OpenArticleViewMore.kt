/*
 * Opens the article with the given uuid and reports the Home page name.
 */
package com.taltelin.feed.fragments

import com.taltelin.analytics.values.FeedPageName
import java.util.UUID

suspend fun HomeFragment.openArticleViewMore(uuid: UUID) = openArticleFromFragment(uuid, FeedPageName.Home)
