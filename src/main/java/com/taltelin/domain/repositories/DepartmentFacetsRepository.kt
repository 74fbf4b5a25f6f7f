/*
 * Supplies department facets: two suspending fetches return FacedData under a FacetFilter, and
 * buildFacets derives facets from a division without suspending.
 */
package com.taltelin.domain.repositories

import com.taltelin.data.network.models.FacedData
import com.taltelin.data.network.models.search.Facet
import com.taltelin.domain.models.Division
import filter.FacetFilter

interface DepartmentFacetsRepository {

  suspend fun getFacets(categoryId: String, filterModel: FacetFilter): FacedData

  fun buildFacets(division: Division): List<Facet>

  suspend fun fetchFacets(searchQuery: FacetFilter, department: String): FacedData
}
