/*
 * Routes a quick-link tap. Items that are featured for the current network state go through an
 * off-network error dialog whose callback calls handleQuickLink, and other items call it directly.
 */
package com.taltelin.feed.fragments

import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.dialogs.OffNetworkLinkErrorDialogFragment
import kotlinx.coroutines.flow.firstOrNull
import app.schedule.MediaItem

suspend fun onQuickLinkClickedCoroutine(
    item: MediaItem, 
    fragment: HomeFragment, 
    controller: HomeFragment.Controller
) {
    // Only the first emitted value is read, and an empty flow counts as false.
    val isInNetwork = fragment.inNetworkRepository.observeInNetwork().firstOrNull() ?: false
    if (item.isFeatured(isInNetwork)) {
        OffNetworkLinkErrorDialogFragment(
            FeedPageName.Home,
            { controller.handleQuickLink(item) }
        ).show(fragment.childFragmentManager, "")
    } else {
        controller.handleQuickLink(item)
    }
}
