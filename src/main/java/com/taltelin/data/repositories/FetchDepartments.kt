/*
 * Runs fetchDepartmentsMenu for the division on the repository's dispatcher plus the caller's
 * context; a dispatcher inside context overrides it, since the right side of plus wins.
 */
package com.taltelin.data.repositories

import com.taltelin.domain.models.Division
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun fetchDepartments(
    repository: DivisionRepositoryImpl,
    context: CoroutineContext,
    division: Division,
) = withContext(repository.dispatcher + context) {
    fetchDepartmentsMenu(
        repository = repository,
        division = division,
    )
}
