package com.taltelin.feed.viewmodels.menu

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.FeedMenu
import directions.ActionMenu
import directions.ActionMenuContent
import kotlinx.coroutines.CoroutineExceptionHandler
import com.taltelin.domain.repositories.DivisionRepository
import telemetry.event.EventFlow

/**
 * The VM representing a Menu: a Department, Business Segment, or a navigation to menu items inside such.
 */
class MenuViewModel(
    divisionRepository: DivisionRepository,
    internal val telemeter: EventFlow,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseMenuViewModel(coroutineExceptionHandler) {

    /**
     * Entries come from divisionRepository.menu, adapted to LiveData once when this view model
     * is built.
     */
    override val menuEntries: LiveData<List<FeedMenu.Entry>> = divisionRepository.menu.asLiveData()

    /**
     * Create a pair that represents a clickable entry that goes to a nested menu
     */
    override fun createMenuPair(entry: FeedMenu.Entry): Pair<NavDirections, FeedPageName> {
        // Top-level menus navigate with ActionMenu but log the same Menu page name as nested
        // menus.
        return ActionMenu(
            entry,
            entry.title
        ) to FeedPageName.Menu(entry.title)
    }

    /**
     * Create a pair that represents a clickable entry is rendered as content
     */
    override fun createContentPair(entry: FeedMenu.Entry): Pair<NavDirections, FeedPageName> {
        // Content reached from the top-level menu uses ActionMenuContent and is logged as
        // Contentsetup.
        return ActionMenuContent(
            entry,
            entry.title
        ) to FeedPageName.Contentsetup(entry.title)
    }
}
