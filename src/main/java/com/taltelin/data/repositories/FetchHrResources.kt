/*
 * Runs buildHrResources on the repository's dispatcher merged with the caller's context and
 * returns the resulting item list.
 */
package com.taltelin.data.repositories

import com.taltelin.domain.models.Division
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun fetchHrResources(
    repository: DivisionRepositoryImpl,
    context: CoroutineContext,
    division: Division,
) = withContext(repository.dispatcher + context) {
    buildHrResources(
        repository = repository,
    )
}
