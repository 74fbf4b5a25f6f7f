/*
 * Maps two XML entry kinds, option selections and resource URIs, to subclasses of one sealed type,
 * each tied to an element name in the same namespace.
 */
package com.taltelin.data.network.models.content

import java.net.URI
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue
import serializers.NullableStringSerializer
import serializers.UriSerializer

@Serializable
sealed class MixedDataEntry {
    @Serializable
    @XmlSerialName("optionselection", "http://www.ibm.com/xmlns/wcm/8.0", "")
    internal data class OptionSelection(
        @XmlElement(true)
        val options: Options
    ) : MixedDataEntry() {
        @Serializable
        @XmlSerialName("options", "http://www.ibm.com/xmlns/wcm/8.0", "")
        internal data class Options(val list: List<Option>)

        /**
         * The key comes from the element's text through NullableStringSerializer, so it may be
         * null; a null key never equals "Yes", so that option never counts in isYesSelected.
         */
        @Serializable
        @XmlSerialName("option", "http://www.ibm.com/xmlns/wcm/8.0", "")
        internal data class Option(
            @XmlValue
            @Serializable(with = NullableStringSerializer::class)
            val key: String?,
            val selected: Boolean
        )

        /**
         * True only if a selected option's key is "Yes", in any case; an empty options list gives
         * false.
         */
        val isYesSelected: Boolean
            get() = options
                .list
                .any { it.key.equals("Yes", ignoreCase = true) && it.selected }
    }

    /**
     * The URI is read from the element's text through UriSerializer and is nullable, so callers
     * must handle a missing value.
     */
    @Serializable
    @XmlSerialName("resourceUri", "http://www.ibm.com/xmlns/wcm/8.0", "")
    internal data class ResourceUri(
        @XmlValue
        @Serializable(with = UriSerializer::class)
        val uri: URI?
    ) : MixedDataEntry()
}
