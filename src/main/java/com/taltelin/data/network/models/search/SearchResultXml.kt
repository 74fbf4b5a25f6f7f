/*
 * Decodes an R element's MT children, each with N and V attributes, into properties and a lookup
 * map in which a repeated N keeps its last value.
 */
package com.taltelin.data.network.models.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("R", "", "")
internal data class SearchResultXml(
    val properties: List<Property>
) {
    // Values by key, built from [properties] unless decoded explicitly
    val propertyMap: Map<String, String?> = properties.associate { it.key to it.value }

    /**
     * A missing V leaves value null, and the map keeps that key with a null value rather than
     * dropping it.
     */
    @Serializable
    @XmlSerialName("MT", "", "")
    data class Property(
        @SerialName("N")
        val key: String,
        @SerialName("V")
        val value: String? = null
    )
}
