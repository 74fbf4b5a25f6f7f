package com.taltelin.data.network.models.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * A missing V decodes to an empty key, and propertyMap keeps only the last value when keys repeat.
 */
@Serializable
@XmlSerialName("PMT", "", "")
data class FacetXml(
    val properties: List<Property>,
    @SerialName("NM")
    val name: String,
    @SerialName("DN")
    val displayName: String,
) {
    /**
     * A map of facets, keys and values from the SearchResultXml wrapped for easy access
     */
    val propertyMap: Map<String, String> = properties.associate { it.key to it.value }

    @Serializable
    @XmlSerialName("PV", "", "")
    data class Property(
        @SerialName("V")
        val key: String = "",
        @SerialName("C")
        val value: String,
    )
}
