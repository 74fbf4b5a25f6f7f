/*
 * Submenu screen for one entry received through navigation arguments. It gives its own view model
 * that entry's children before the base class starts observing, then reports clicks with the
 * parent entry and menu title from the same arguments.
 */
package com.taltelin.feed.fragments.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.viewmodels.menu.NestedMenuViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.trackMenuClicked
import generated.NestedMenuFragmentArgs

@AndroidEntryPoint
class NestedMenuFragment : BaseMenuFragment() {

    /**
     * This model is scoped to this fragment, so each nested level keeps its own entries.
     */
    override val viewModel by viewModels<NestedMenuViewModel>()
    private val navArgs by navArgs<NestedMenuFragmentArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // This is set before super.onViewCreated, which starts observing menuEntries, so the
        // children are in place first. It runs on every view creation, so returning to this screen
        // sets them again.
        viewModel.deferredMenuStore.value = navArgs.entry.children
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onEntrySelected(
        menu: FeedMenu.Entry,
        destination: FeedPageName
    ) {
        // Clicks that open a deeper submenu record no telemetry here. The analytics call below
        // still runs for every click, with the parent entry as its first argument.
        if (destination !is FeedPageName.Menu) {
            viewModel.telemeter.record(NavigateEvents.SecondaryMenuItemNavigate(title = menu.title, menuTitle = navArgs.menuTitle, pageName = destination), null)
        }
        analytics.trackMenuClicked(navArgs.entry, menu)
    }
}
