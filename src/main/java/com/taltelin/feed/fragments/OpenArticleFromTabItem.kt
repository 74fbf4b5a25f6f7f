/*
 * Opens a tab item's article from Home. UUID.fromString throws IllegalArgumentException when the
 * uuid string is malformed.
 */
package com.taltelin.feed.fragments

import com.taltelin.analytics.values.FeedPageName
import briratec.BriraTecItem
import java.util.UUID

suspend fun HomeFragment.openArticleFromTabItem(item: BriraTecItem) =
    openArticleFromFragment(UUID.fromString(item.uuid), FeedPageName.Home)
