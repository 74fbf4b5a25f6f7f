/*
 * Wraps resources with department and division counts for the FacetedResults contract; the counts
 * become two facets once, at construction.
 */
package com.taltelin.data.network.models.policies

import com.taltelin.data.network.models.FacetFilterCounts
import com.taltelin.data.network.models.search.Facet
import com.taltelin.domain.models.Resource
import kotlinx.serialization.Serializable
import listings.FacetedResults

@Serializable
data class PolicyResults<RESOURCE : Resource>(
    val resources: List<RESOURCE> = emptyList(),

    val departmentCounts: List<FacetFilterCounts> = emptyList(),

    val divisionCounts: List<FacetFilterCounts> = emptyList()
) : FacetedResults<RESOURCE> {
    override val results: List<RESOURCE> = resources

    override val facets: List<Facet> = buildFacets()

    /**
     * Counts only the resources in this list; an empty list gives zero.
     */
    val totalCount: Int = resources.size

    /**
     * Builds the division and department facets from the returned counts.
     */
    fun buildFacets(): ArrayList<Facet> {
        return ArrayList<Facet>().apply {
            // Division comes before department; every value starts unselected, and an empty count
            // list still yields a facet with no values.
            add(Facet("division", "Division", divisionCounts.map { Facet.Value(it.name, it.count.toInt(), false) }.toList(), false))
            add(Facet("department_categories", "Department", departmentCounts.map { Facet.Value(it.name, it.count.toInt(), false) }.toList(), false))
        }
    }
}
