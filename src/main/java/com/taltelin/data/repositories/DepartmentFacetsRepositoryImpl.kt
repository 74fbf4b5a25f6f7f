/*
 * Supplies facet lists for a department. Two methods fetch them from the API, and one builds a
 * fixed division facet locally. fetchFacets only reorders its arguments and calls getFacets. So
 * both network paths end in the same ApiService call, on the injected dispatcher and exception
 * handler.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.data.network.models.search.Facet
import com.taltelin.domain.models.Division
import com.taltelin.domain.repositories.DepartmentFacetsRepository
import app.content2.DivisionNames
import filter.FacetFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * A repository that makes requests to the API for department facets.
 */
class DepartmentFacetsRepositoryImpl(
    val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) :
    DepartmentFacetsRepository  {

        override suspend fun getFacets(
            categoryId: String,
            filterModel: FacetFilter
        ) = withContext(dispatcher + coroutineExceptionHandler)
        {
            // The filter gives its euid as the user id; categoryId is passed through unchecked.
            return@withContext api.getDepartmentFacets(categoryId, filterModel.euid)
        }

    /**
     * Makes no request and stays on the caller's thread. For any division it returns one facet
     * with two values: the literal "Corporate" and that division's display name, both built with
     * the same null and true arguments.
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

    override suspend fun fetchFacets(
        searchQuery: FacetFilter,
        department: String
    ) = withContext(dispatcher + coroutineExceptionHandler) {
        // The department becomes getFacets' categoryId. getFacets' own withContext applies the
        // same context again.
        getFacets(department, searchQuery)
    }
    }
