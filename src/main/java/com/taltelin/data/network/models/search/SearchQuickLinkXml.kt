/*
 * Decodes a MODULE_RESULT element's Field children into properties and a lookup map; when two
 * fields share a name, the later one wins in the map.
 */
package com.taltelin.data.network.models.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

@Serializable
@XmlSerialName("MODULE_RESULT", "", "")
internal data class SearchQuickLinkXml(
    val properties: List<Property>
) {
    // Values by key, built from [properties] unless decoded explicitly
    val propertyMap: Map<String, String?> = properties.associate { it.key to it.value }

    /**
     * The key is read from the name attribute and the value from the element's text content.
     */
    @Serializable
    @XmlSerialName("Field", "", "")
    data class Property(
        @SerialName("name")
        val key: String,
        @SerialName("value")
        @XmlValue
        val value: String? = null
    )
}
