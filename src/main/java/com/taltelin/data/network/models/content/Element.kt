/*
 * Models one XML element in the given namespace as a name plus its mixed data, and compares
 * elements by value over both fields. The companion holds three lists of element names, each with
 * a plain, _1 and _2 variant, which line up by position.
 */
package com.taltelin.data.network.models.content

import com.taltelin.data.serialization.xml.MixedContent
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(
    value = "element",
    namespace = "http://www.ibm.com/xmlns/wcm/8.0",
    prefix = ""
)
class Element(
    val name: String,
    val mixedData: MixedData,
) {
    // The element's content is the first entry of its mixed data.
    val mixedContent: MixedContent<MixedDataEntry>
        get() = mixedData.data.first()


    override fun toString(): String = "Element(name=$name, mixedData=$mixedData)"
    /**
     * Two elements are equal when their names match and their MixedData values are equal, which
     * MixedData decides by comparing its data lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Element) {
            return false
        }

        return name == other.name &&
            mixedData == other.mixedData
    }

    /**
     * Combines the same two fields that equals compares, using factor 31, so equal elements always
     * get equal hash codes.
     */
    override fun hashCode(): Int =
        31 * name.hashCode() + mixedData.hashCode()

    companion object {
        // Index 0 holds the unsuffixed name and indices 1 and 2 add _1 and _2; the other two lists
        // follow the same order.
        @JvmField
        val relatedResourceTitles = listOf(
            "related_resource_title",
            "related_resource_title_1",
            "related_resource_title_2"
        )

        @JvmField
        val relatedResourceDescriptions = listOf(
            "related_resource_description",
            "related_resource_description_1",
            "related_resource_description_2"
        )

        @JvmField
        val relatedResourceFiles = listOf(
            "related_resource_file",
            "related_resource_file_1",
            "related_resource_file_2"
        )
    }
}
