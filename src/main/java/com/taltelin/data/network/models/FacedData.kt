/*
 * Holds facet counts decoded from JSON for three dimensions and turns them into the Facet list
 * required by FacetSource.
 */
package com.taltelin.data.network.models

import com.taltelin.data.network.models.search.Facet
import app.schedule.FacetSource
import kotlinx.serialization.Serializable

@Serializable
data class FacedData(
    val topic: List<FacetFilterCounts>? = emptyList(),
    val division: List<FacetFilterCounts>? = emptyList(),
    val format: List<FacetFilterCounts>? = emptyList()
): FacetSource {

    /**
     * Built once at construction, always in the order division, topic, format.
     */
    override val facets : List<Facet> = buildFacets()

    fun buildFacets(): List<Facet>{
        val facetList = mutableListOf<Facet>()
        // A null list yields a facet with no values; each string count is parsed with toInt, so
        // "12" becomes 12 and non-numeric text throws.
        facetList.add(Facet("division", "Division", division?.map { Facet.Value(it.name, it.count.toInt(), false) }?.toList() ?: emptyList(), false))
        facetList.add(Facet("topic", "Topic", topic?.map { Facet.Value(it.name, it.count.toInt(), false) }?.toList() ?: emptyList(), false))
        facetList.add(Facet("format", "Format", format?.map { Facet.Value(it.name, it.count.toInt(), false) }?.toList() ?: emptyList(), false))
        return facetList
    }
}
