package com.taltelin.data.network.models

import kotlinx.serialization.Serializable

/**
 * A null list and an empty list both give FacedData(null). Any entries after the first are
 * ignored.
 */
@Serializable
data class DepartmentFacetResults(val facedData: List<FacedData>? = emptyList()) {
    // Defaults to the first entry of facedData, or an empty FacedData when there is none
    val facedDataRes: FacedData = if (facedData.isNullOrEmpty()) FacedData(null) else facedData[0]
}
