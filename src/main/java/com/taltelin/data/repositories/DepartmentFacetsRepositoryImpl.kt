package com.taltelin.data.repositories

import com.google.gson.internal.s_2
import com.taltelin.data.network.ApiService
import ka.FacetFilter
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
) : s_2(),
    DepartmentFacetsRepository  {

        /**
         * The return type is inferred from api.getDepartmentFacets, so changing that signature
         * changes this override's type.
         */
        override suspend fun getFacets(
            categoryId: String,
            filterModel: FacetFilter
        ) = withContext(dispatcher + coroutineExceptionHandler)
        {
            // The filter is flattened by toQueryParam; categoryId is passed through unchecked.
            return@withContext api.getDepartmentFacets(categoryId, filterModel.toQueryParam())
        }
    }
