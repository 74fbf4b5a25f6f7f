/*
 * Fetches the executives for a feed entry and division on the injected dispatcher combined with
 * the exception handler, and wraps the service response in Success.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.domain.models.people.Executive
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.taltelin.domain.repositories.GalleryRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import result.Success

public class GalleryRepositoryImpl (
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler

) : GalleryRepository {

    override suspend fun fetchExecutives(entry: Entry, division: Division): Flow<List<Executive>> {
        return withContext(dispatcher + coroutineExceptionHandler) {
            // Nothing here catches a failure of this call, so it propagates out of withContext to
            // the caller.
            val response = api.getExecutives(entry, division)
            Success(response)
        }
    }

}
