/*
 * Carries a deserialized list of resources along with department and division facet counts.
 */
package com.taltelin.data.network.models.wrappers

import com.taltelin.data.network.models.FacetFilterCounts
import com.taltelin.data.network.models.Resource
import kotlinx.serialization.Serializable

/**
 * Both count lists default to empty, so input that lacks them still decodes.
 */
@Serializable
data class Resources(
    val resources: List<Resource>,
    val departmentCounts: List<FacetFilterCounts> = emptyList(),
    val divisionCounts: List<FacetFilterCounts> = emptyList()
)
