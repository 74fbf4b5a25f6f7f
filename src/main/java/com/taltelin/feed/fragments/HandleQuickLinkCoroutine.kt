/*
 * Opens a quick link by trying the view model's navigation action, then the item's article UUID,
 * then the controller's URI handler, then reports the source to the view model and logs analytics.
 * An IllegalStateException from any of these steps shows the global error dialog and skips the
 * analytics calls.
 */
package com.taltelin.feed.fragments

import androidx.navigation.fragment.findNavController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import app.feed.models.ActionGlobalErrorDialog
import app.schedule.MediaItem

suspend fun HomeFragment.handleQuickLinkCoroutine(item: MediaItem, controller: HomeFragment.Controller) {
    try {
        val quicklinkTitle = item.title
        val title = getString(R.string.profile_myinfo)
        val vm = quickLinksViewModel.value

        var source: String? = null
        var navigated = false

        val actionSource = vm.onQuicklinkClicked(item)
        if (actionSource != null) {
            findNavController().navigate(actionSource)
            navigated = true
            // The source becomes the action's "title" argument. If that argument is null,
            // navigated still keeps the fallbacks from running.
            source = actionSource.arguments.getString("title")
        }

        // Fallbacks run in order, each only while nothing has navigated and source is still null: the navigation action,
        // then the article UUID, then the controller's URI.
        if (source == null && !navigated) {
            val uuid = item.uuid
            if (uuid != null) {
                openViaArticleOpener(uuid, FeedPageName.Home)
                source = uuid.toString()
            }
        }

        if (source == null && !navigated) {
            // The source stays null if the controller returns no URI.
            source = controller.handleQuickLinkUri(item)?.toString()
        }

        try {
            // A NotImplementedError from navigateQuickLink is swallowed so the analytics calls
            // still run.
            vm.navigateQuickLink(item, source)
        } catch (ignored: NotImplementedError) {
        }

        analytics.navigate(ScreenClass.Home, "Quick Links")
        analytics.linkClick(item)
    } catch (e: IllegalStateException) {
        val errorAction = ActionGlobalErrorDialog(FeedPageName.Home, null)
        findNavController().navigate(errorAction)
    }
}
