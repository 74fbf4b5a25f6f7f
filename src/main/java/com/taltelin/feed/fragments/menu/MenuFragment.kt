/*
 * Top-level menu screen that shares its MenuViewModel with the host activity. After each
 * navigation from a row, it resets the activity's page title and records telemetry and analytics
 * for the click.
 */
package com.taltelin.feed.fragments.menu

import androidx.fragment.app.activityViewModels
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.viewmodels.menu.MenuViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.trackMenuClicked

@AndroidEntryPoint
open class MenuFragment : BaseMenuFragment() {

    /**
     * The model is scoped to the activity, so it outlives this fragment's view and is shared with
     * other fragments in that activity.
     */
    final override val viewModel by activityViewModels<MenuViewModel>()

    final override fun onEntrySelected(
        menu: FeedMenu.Entry,
        destination: FeedPageName
    ) {
        (activity as? MainActivity)?.setPageTitle("root")
        // Submenu destinations are logged as a secondary-menu navigation from the "root" menu
        // page. Any other destination is logged with its own page name.
        if (destination is FeedPageName.Menu) {
            viewModel.telemeter.record(NavigateEvents.SecondaryMenuNavigate(pageName = FeedPageName.Menu("root"), title = menu.title), null)
        } else {
            viewModel.telemeter.record(NavigateEvents.MenuItemNavigate(destinationPageName = destination, title = menu.title), null)
        }
        // A null root node marks the click as coming from the top level.
        analytics.trackMenuClicked(menu, rootNode = null)
    }
}
