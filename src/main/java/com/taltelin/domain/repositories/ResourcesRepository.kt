/*
 * Division resources: buildDivisionFacets derives facets from a division without suspending, and
 * fetchPolicies suspends to return policy results for a division and facet filter.
 */
package com.taltelin.domain.repositories

import com.taltelin.data.network.models.Resource
import com.taltelin.data.network.models.policies.PolicyResults
import com.taltelin.data.network.models.search.Facet
import com.taltelin.domain.models.Division
import filter.FacetFilter

interface ResourcesRepository {

  fun buildDivisionFacets(division: Division): List<Facet>

  suspend fun fetchPolicies(division: Division, searchQuery: FacetFilter): PolicyResults<Resource>
}
