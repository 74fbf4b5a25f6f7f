/*
 * Runs buildMenu for the division on the repository's dispatcher merged with the caller's context,
 * returning the rebuilt menu entries.
 */
package com.taltelin.data.repositories

import com.taltelin.domain.models.Division
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun fetchMenu(
    repository: DivisionRepositoryImpl,
    context: CoroutineContext,
    division: Division,
) = withContext(repository.dispatcher + context) {
    buildMenu(
        repository = repository,
        division = division,
    )
}
