/*
 * Models an Atom menu feed read from XML with the xmlutil serializer, where each entry holds a
 * title, an id element carrying a portal uniquename value, and nested child entries. Entries are
 * Parcelable and implement FeedMenu.Entry, so domain code reads them through id, description and
 * template. Those three values are all derived from uniqueName or shortId.
 */
package com.taltelin.data.network.models.menu

import android.os.Parcelable
import com.taltelin.domain.models.ContentTemplate
import com.taltelin.domain.models.FeedMenu
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("feed", "http://www.w3.org/2005/Atom", "atom")
data class MenuResponse(val entries: List<Companion.Entry>) {

    companion object {
        /**
         * Matches a trailing dot followed by contacts, contacts1, articles, articles1 or
         * dwb_reporting at the very end of a string.
         */
        val suffixRegex = Regex("\\.(contacts1?|articles1?|dwb_reporting)$")

        // Strips the entry's unique name, normalizes known section names and keeps the first three dot-separated parts.
        fun toShortId(s: String, entry: Entry): String {
            // Replacements run in order after the root s is removed from the entry's uniqueName.
            // If the name does not start with s, it is only normalized, not stripped.
            val strippedId = entry.idItem.uniqueName
                .removePrefix(s)
                .replace("division_and_locations", "divisions_and_locations")
                .replace("technology_digital.resources_and_requests", "technology_digital.resources")
                .replace("taltelin_specialty_infusion.articles", "taltelin_specialty_infusion")
            // For example, "a.b.c.d" becomes "a.b.c", and ".a.b.c" becomes ".a.b" because the
            // leading empty part counts. Fewer than three parts are kept whole.
            val first3Sections = strippedId.split(".").take(3).joinToString(".")
            return first3Sections
        }

        @Serializable
        @Parcelize
        @XmlSerialName("entry", "http://www.w3.org/2005/Atom", "atom")
        data class Entry(
            @XmlElement(true)
            override val title: String,
            @SerialName("id")
            val idItem: Id,
            override val children: List<Entry> = emptyList(),
            var shortId: String = ""
        ) : FeedMenu.Entry, Parcelable {

            /**
             * Builds an entry with no children.
             */
            constructor(title: String, idItem: Id, shortId: String) : this(title, idItem, emptyList(), shortId)

            override val id: String get() = idItem.uniqueName

            /**
             * Stays empty until shortId is assigned, since shortId defaults to "".
             */
            override val description: String get() = this.shortId

            /**
             * The template is chosen from the full uniqueName, not from the shortened id.
             */
            override val template: ContentTemplate get() = ContentTemplate.fromMenuId(idItem.uniqueName)

            @Serializable
            @Parcelize
            @XmlSerialName("id", "http://www.w3.org/2005/Atom", "atom")
            data class Id(
                @XmlSerialName("uniquename", "http://www.ibm.com/xmlns/prod/websphere/portal/v6.0.1/portal-model", "portal")
                val uniqueName: String = ""
            ) : Parcelable
        }
    }
}
