/*
 * Builds the search facet for a division and fetches policies through the API. Building the facet
 * is synchronous, while fetchPolicies switches to the injected dispatcher with the exception
 * handler. Of the filter, only its euid is passed to the API, along with the division.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.data.network.models.search.Facet
import com.taltelin.domain.models.Division
import filter.FacetFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import com.taltelin.domain.repositories.ResourcesRepository
import app.content2.DivisionNames

class ResourcesRepositoryImpl(
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : ResourcesRepository {

    /**
     * The single "division" facet always lists "Corporate" first and the given division's display
     * name second, with the same null and true arguments on each value. If the display name is
     * also "Corporate", that value appears twice.
     */
    override fun buildDivisionFacets(division: Division): List<Facet> = listOf(
        Facet(
            "division",
            "Division",
            listOf(
                Facet.Value("Corporate", null, true),
                Facet.Value(DivisionNames.getDisplayName(division), null, true)
            ),
            false
        )
    )

    override suspend fun fetchPolicies(
        division: Division,
        searchQuery: FacetFilter
    ) = withContext(dispatcher + coroutineExceptionHandler) {
        api.getPolicies(division, searchQuery.euid)
    }
}
