/*
 * Fetches content from the API: an article by UUID, a content UUID resolved from a path, and a
 * person record by name. Each method makes one ApiService call inside withContext, using the
 * injected dispatcher combined with the exception handler. It returns that call's result
 * unchanged.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Article
import com.taltelin.domain.models.people.GreatPerson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import com.taltelin.domain.repositories.ContentRepository
import java.util.UUID

/**
 * A repository that makes requests to the API related to the wcm endpoints.
 */
class ContentRepositoryImpl(
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) :
    ContentRepository {

        /**
         * The API call runs on the injected dispatcher rather than on the caller's, and the caller
         * suspends until it finishes.
         */
        override suspend fun getArticle(uuid: UUID): Article = withContext(dispatcher + coroutineExceptionHandler)  {
            return@withContext api.getArticle(uuid)
        }

        /**
         * The resolved UUID comes back as a String, not a UUID, so callers must convert it before
         * passing it to getArticle.
         */
        override suspend fun getUUIDFromWCMPath(path: String): String = withContext(dispatcher + coroutineExceptionHandler) {
            return@withContext api.getContentUuid(path)
        }

        override suspend fun findGreatPerson(name: String): GreatPerson = withContext(
            dispatcher + coroutineExceptionHandler
        ) {
            return@withContext api.getPerson(name)
        }
    }
