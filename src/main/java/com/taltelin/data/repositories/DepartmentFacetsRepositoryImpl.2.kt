package com.taltelin.data.repositories

import com.google.gson.internal.s_2
import com.taltelin.data.network.ApiService
import com.taltelin.data.network.models.search.Facet
import com.taltelin.domain.models.Division
import ka.FacetFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import qa.DepartmentFacetsRepositoryContract
import app.content2.DivisionNames

class DepartmentFacetsRepositoryImpl(
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : s_2(), DepartmentFacetsRepositoryContract {

    /**
     * Always one "division" facet with two values: "Corporate" first, then the display name of the
     * given division.
     */
    override fun buildFacets(division: Division): List<Facet> = listOf(
        Facet(
        "division",
        "Division",
        listOf(
            Facet.Value("Corporate", null, true),
            Facet.Value(DivisionNames.getDisplayName(division), null, true)
        ),
        false
    ))

    /**
     * Runs on the injected dispatcher. Failures from the API call are rethrown to the caller,
     * because withContext does not route them to the exception handler.
     */
    override suspend fun fetchFacets(
        searchQuery: FacetFilter,
        department: String
    ) = withContext(dispatcher + coroutineExceptionHandler) {
        api.getFacets(department, searchQuery)
    }
}
