/*
 * Gives a menu entry's content for a division: news, contacts, quick links and recent stories.
 * Each fetch suspends and returns a Flow of lists, which callers collect to get the items.
 */
package com.taltelin.domain.repositories

import app.schedule.MediaItem
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.News
import com.taltelin.domain.models.Resource
import com.taltelin.domain.models.people.Contact
import filter.FacetFilter
import kotlinx.coroutines.flow.Flow

interface DepartmentRepository {

  suspend fun fetchContent(entry: FeedMenu.Entry, division: Division): Flow<List<News>>

  suspend fun fetchContacts(entry: FeedMenu.Entry, division: Division): Flow<List<Contact>>

  suspend fun fetchQuicklinks(entry: FeedMenu.Entry, division: Division): Flow<List<MediaItem>>

  suspend fun fetchRecentStories(entry: FeedMenu.Entry, division: Division): Flow<List<News>>

  /**
   * Resources also take a FacetFilter, and their argument order differs from the other fetches:
   * filter, division, then entry.
   */
  suspend fun fetchResources(facetFilter: FacetFilter, division: Division, entry: FeedMenu.Entry): Flow<List<Resource>>
}
