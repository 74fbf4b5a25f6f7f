/*
 * Fetches department content, contacts, quicklinks, stories and resources from the API service.
 * Each method runs its calls with the injected dispatcher and exception handler combined into the
 * coroutine context, then wraps the resulting list in Success. Any Exception is logged at debug
 * level and replaced by an empty list, so callers see an empty result rather than an error. No
 * mutable state is shared, so the methods can be called in any order.
 */
package com.taltelin.data.repositories

import android.util.Log

import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.News
import com.taltelin.domain.models.Resource
import com.taltelin.domain.models.people.Contact

import kotlinx.coroutines.flow.Flow
import result.Success
import app.schedule.MediaItem
import filter.FacetFilter
import kotlin.collections.flatten
import com.taltelin.domain.repositories.DepartmentRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class DepartmentRepositoryImpl (
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : DepartmentRepository {

    /**
     * Shared tag for every method's failure log, each message prefixed with the method name.
     */
    private val logTag = "DepartmentRepositoryImp"

    override suspend fun fetchContent(entry: FeedMenu.Entry, division: Division): Flow<List<News>> =
        withContext(dispatcher + coroutineExceptionHandler) {
            Success(
                try {
                    when {
                        // Suffixes are checked in this order, and any id ending in neither goes to
                        // articles: "a.videos" gives videos, "a.news" gives headlines, "a.other"
                        // gives articles.
                        entry.id.endsWith(".videos") -> api.getDepartmentVideos(entry, division)
                        // Headlines depend only on the division; the entry is not passed.
                        entry.id.endsWith(".news") -> api.getHeadlines(division)
                        else -> api.getDepartmentArticles(entry, division)
                    }
                } catch (e : Exception) { Log.d(logTag, "fetchContent: ${e.localizedMessage}"); emptyList() }
            )
        }

    override suspend fun fetchContacts(entry: FeedMenu.Entry, division: Division): Flow<List<Contact>> =
        withContext(dispatcher + coroutineExceptionHandler) {
            Success(
                try {
                    // Nested contact lists are flattened, then each contact is replaced by a
                    // person fetched for its department, one call at a time; one failed lookup
                    // empties the whole list.
                    val contacts = api.getContacts(entry, division)
                    (contacts.flatten() as Iterable<Contact>).map { api.getPerson(it.department) }
                } catch (e : Exception) { Log.d(logTag, "fetchContacts: ${e.localizedMessage}"); emptyList() }
            )
        }

    override suspend fun fetchQuicklinks(entry: FeedMenu.Entry, division: Division): Flow<List<MediaItem>> =
        withContext(dispatcher + coroutineExceptionHandler) {
            Success(
                try { api.getDepartmentQuicklinks(entry, division) } catch (e : Exception) { Log.d(logTag, "fetchQuicklinks: ${e.localizedMessage}"); emptyList() }
            )
        }

    /**
     * Uses the same endpoint as fetchContent's fallback branch, without checking the entry id.
     */
    override suspend fun fetchRecentStories(entry: FeedMenu.Entry, division: Division): Flow<List<News>> =
        withContext(dispatcher + coroutineExceptionHandler) {
            Success(
                try { api.getDepartmentArticles(entry, division) } catch (e : Exception) { Log.d(logTag, "fetchRecentStories: ${e.localizedMessage}"); emptyList() }
            )
        }

    /**
     * Only the filter's euid is sent. Its other fields are not used here.
     */
    override suspend fun fetchResources(facetFilter: FacetFilter, division: Division, entry: FeedMenu.Entry): Flow<List<Resource>> =
        withContext(dispatcher + coroutineExceptionHandler) {
            Success(
                try { api.getDepartmentResources(entry, division, facetFilter.euid) } catch (e : Exception) { Log.d(logTag, "fetchResources: ${e.localizedMessage}"); emptyList() }
            )
        }
}
