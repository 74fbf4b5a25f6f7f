package com.taltelin.feed.viewmodels.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.feed.models.ActionGlobalContentCarousel
import app.feed.models.ActionGlobalDepartment
import app.feed.models.ActionGlobalGallery
import app.feed.models.ActionGlobalResources
import app.feed.models.ActionGlobalSpecialHeader
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.ContentTemplate
import com.taltelin.domain.models.FeedMenu
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import viewmodel2.MenuViewModel2

/**
 * VM representing a Menu: a Department, Business Segment, or a navigation to menu items inside such.
 */
abstract class BaseMenuViewModel(
    coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler) {

    /**
     * List of entries for this menu that users can click further into the app
     */
    abstract val menuEntries: LiveData<List<FeedMenu.Entry>>

    /**
     * Maps a [FeedMenu.Entry] to a pair containing the next destination as [NavDirections] and [FeedPageName] information.
     * @throws [ContentTemplate.UnrecognizedException] if the [entry] cannot be mapped.
     */
    suspend fun onMenuClicked(entry: FeedMenu.Entry): Pair<NavDirections, FeedPageName> {
        // Runs under viewModelScope's context, so the work ends when the view model is cleared. A
        // thrown UnrecognizedException still reaches the caller.
        return withContext(viewModelScope.coroutineContext + exceptionHandler) {
            when {
                // Checked first, so an entry with child entries always opens a nested menu,
                // whatever its template.
                entry.children.isNotEmpty() -> createMenuPair(entry)
                // Content is left to the subclass, so each menu level picks its own direction
                // while the rest of the mapping is shared.
                entry.template == ContentTemplate.Content -> createContentPair(entry)
                // Carousel logs the same Contentsetup page name as Content entries.
                entry.template == ContentTemplate.Carousel ->
                    ActionGlobalContentCarousel(entry, entry.title) to FeedPageName.Contentsetup(entry.title)
                entry.template == ContentTemplate.Department ->
                    ActionGlobalDepartment(entry, entry.title) to FeedPageName.Departments(entry.title)
                // Gallery is the only action here built without the entry title.
                entry.template == ContentTemplate.Gallery ->
                    ActionGlobalGallery(entry) to FeedPageName.Gallery(entry.title)
                entry.template == ContentTemplate.SpecialHeader ->
                    ActionGlobalSpecialHeader(entry, entry.title) to FeedPageName.Specialheader(entry.title)
                // Any other template with no child entries ends in the else branch, which throws
                // UnrecognizedException.
                entry.template == ContentTemplate.Resources ->
                    ActionGlobalResources(entry, entry.title) to FeedPageName.Resources(entry.title)
                else -> throw ContentTemplate.UnrecognizedException(
                    entry
                )
            }
        }
    }

    /**
     * Create a pair that represents a clickable entry that goes to a nested menu
     */
    abstract fun createMenuPair(entry: FeedMenu.Entry): Pair<NavDirections, FeedPageName>

    /**
     * Create a pair that represents a clickable entry is rendered as content
     */
    abstract fun createContentPair(entry: FeedMenu.Entry): Pair<NavDirections, FeedPageName>
}
