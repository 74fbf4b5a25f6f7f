package com.taltelin.feed.viewmodels.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.FeedMenu
import directions.ActionNestedContent
import directions.ActionNestedMenu
import kotlinx.coroutines.CoroutineExceptionHandler
import telemetry.event.EventFlow

/**
 * Menu whose entries are not loaded here: callers put them into deferredMenuStore, and until then
 * the list is empty.
 */
class NestedMenuViewModel(
    internal val telemeter: EventFlow,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseMenuViewModel(coroutineExceptionHandler) {

    /**
     * Backing store for [menuEntries]; starts out empty.
     */
    val deferredMenuStore = MutableLiveData<List<FeedMenu.Entry>>(emptyList())

    /**
     * Always returns deferredMenuStore itself, so observers see every later write to it.
     */
    override val menuEntries: LiveData<List<FeedMenu.Entry>>
        get() = deferredMenuStore

    /**
     * Create a pair that represents a clickable entry that goes to a nested menu
     */
    override fun createMenuPair(entry: FeedMenu.Entry): Pair<NavDirections, FeedPageName> {
        // Nested levels use ActionNestedMenu; the logged page name matches the top-level menu's.
        return ActionNestedMenu(
            entry,
            entry.title
        ) to FeedPageName.Menu(entry.title)
    }

    /**
     * Create a pair that represents a clickable entry is rendered as content
     */
    override fun createContentPair(entry: FeedMenu.Entry): Pair<NavDirections, FeedPageName> {
        // Content opened from a nested menu uses ActionNestedContent and is still logged as
        // Contentsetup.
        return ActionNestedContent(
            entry,
            entry.title
        ) to FeedPageName.Contentsetup(entry.title)
    }

}
