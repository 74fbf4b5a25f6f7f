/*
 * Loads hero news for a feed entry on the injected dispatcher combined with the exception handler.
 * The entry id decides which service endpoint is called, and the resulting list is wrapped in
 * Success.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.domain.models.News
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.taltelin.domain.repositories.HeroRepository
import kotlin.text.contains as matchesKey
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import result.Success

public class HeroRepositoryImpl (
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler

) : HeroRepository {

    override suspend fun fetchContent(entry: Entry, division: Division): Flow<List<News>> {
        return withContext(dispatcher + coroutineExceptionHandler) {
            // Only deals and blog entries have hero content; any other entry yields an empty list.
            val response = when {
                // The branches are checked in order, so an id containing both substrings calls
                // this one; for example "x.associate_deals" passes the entry and division, while
                // the blog call takes neither.
                entry.id.matchesKey(".associate_deals") -> api.getDepartmentArticles(entry, division)
                entry.id.matchesKey(".upfront_blogs") -> api.getUpfrontBlogs()
                else -> listOf()
            }
            Success(response)
        }
    }

}
