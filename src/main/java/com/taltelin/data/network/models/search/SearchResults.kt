/*
 * Models an XML search response rooted at a GSP element, read with kotlinx.serialization and
 * xmlutil, and exposes it through the SearchResponse interface. The nested Res/Parm and
 * QuickLinkResults/Results classes mirror the XML nesting. The outer class flattens them into
 * results, facets, totalCount and quickLinks by way of constructor defaults. Each class defines
 * equals and hashCode over its wrapped values only.
 */
package com.taltelin.data.network.models.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import search.SearchItem
import search.SearchResponse
import kotlin.math.ceil

/**
 * The defaults of the last four parameters read the earlier response and quickLinksResponse, so
 * the flattened fields track the parsed nested data unless passed explicitly. Omitting response
 * gives an empty Res whose totalCount is 0, so getPageCount returns ceil(0 / 10.0) = 0.
 */
@Serializable
@XmlSerialName("GSP", "", "")
class SearchResults<T : SearchItem>(
    @SerialName("response")
    val response: Res<T> = Res(emptyList(), Res.Parm(emptyList())),
    @SerialName("quicklinksResponse")
    val quickLinksResponse: QuickLinkResults = QuickLinkResults(QuickLinkResults.Results(emptyList())),
    override val results: List<T> = response.list,
    override val facets: List<Facet> = response.parm.facets,
    override val totalCount: Int = response.totalCount,
    @SerialName("quicklinks")
    override val quickLinks: List<SearchQuickLink>? = quickLinksResponse.results?.quickLinks,
) : SearchResponse<T> {
    // Ten results per page.
    override fun getPageCount() = ceil(totalCount / 10.0).toInt()
    /**
     * Prints only the two nested objects, since the flattened fields are copies of values inside
     * them by default.
     */
    override fun toString(): String {
        return "SearchResults(response=$response, quicklinksResponse=$quickLinksResponse)"
    }

    /**
     * Equality ignores results, facets, totalCount and quickLinks. Two instances with equal nested
     * objects but different explicitly passed flattened values therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResults<*>) return false
        if (response != other.response) return false
        if (quickLinksResponse != other.quickLinksResponse) return false

        return true
    }

    /**
     * Hashes the same two fields equals compares, so equal instances share a hash code.
     */
    override fun hashCode(): Int {
        var result = response.hashCode()
        result = 31 * result + quickLinksResponse.hashCode()
        return result
    }

    @Serializable
    @XmlSerialName("ENTOBRESULTS", "", "")
    class QuickLinkResults(
        val results: Results?,
    ) {
        override fun toString(): String = "QuickLinkResults(results=$results)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QuickLinkResults) return false
            if (results != other.results) return false
            return true
        }

        /**
         * A null results hashes to 0, matching equals, which treats two null results as equal.
         */
        override fun hashCode(): Int = results?.hashCode() ?: 0

        /**
         * moduleName is written as an XML attribute, while provider and the MODULE_RESULT list are
         * child elements.
         */
        @Serializable
        @XmlSerialName("OBRES", "", "")
        class Results(
            @SerialName("module_name")
            @XmlElement(false)
            val moduleName: String?,
            @XmlElement(true)
            val provider: String?,
            @SerialName("MODULE_RESULT")
            @XmlElement(true)
            val quickLinks: List<SearchQuickLink>?,
        ) {
            /**
             * Supplies empty strings for moduleName and provider. The outer class's default
             * quickLinksResponse is built through this constructor.
             */
            constructor(quickLinks: List<SearchQuickLink>?) : this("", "", quickLinks)

            override fun toString(): String =
                "Results(moduleName=$moduleName, provider=$provider, quickLinks=$quickLinks)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Results) return false
                if (moduleName != other.moduleName) return false
                if (provider != other.provider) return false
                if (quickLinks != other.quickLinks) return false
                return true
            }

            /**
             * Each null field contributes 0 before the next multiply by 31, so nullable fields
             * never throw here.
             */
            override fun hashCode(): Int {
                var result = moduleName?.hashCode() ?: 0
                result = 31 * result + (provider?.hashCode() ?: 0)
                result = 31 * result + (quickLinks?.hashCode() ?: 0)
                return result
            }
        }
    }

    /**
     * totalCount is read from the M child element, and list holds the typed result items.
     */
    @Serializable
    @XmlSerialName("RES", "", "")
    class Res<T : SearchItem>(
        @SerialName("list")
        val list: List<T>,
        @SerialName("M")
        @XmlElement(true)
        val totalCount: Int,
        val parm: Parm,
    ) {
        /**
         * Fixes totalCount at 0, so a Res built this way reports no results regardless of how many
         * items list contains.
         */
        constructor(list: List<T>, parm: Parm) : this(list, 0, parm)

        override fun toString(): String {
            return "Res(list=$list, totalCount=$totalCount, parm=$parm)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Res<*>) return false
            if (list != other.list) return false
            if (totalCount != other.totalCount) return false
            if (parm != other.parm) return false

            return true
        }

        /**
         * Combines all three fields that equals compares. This keeps hashCode consistent with
         * equals.
         */
        override fun hashCode(): Int {
            var result = list.hashCode()
            result = 31 * result + totalCount.hashCode()
            result = 31 * result + parm.hashCode()
            return result
        }

        /**
         * Parm only wraps the facet list, and equality and hashing delegate to that list.
         */
        @Serializable
        @XmlSerialName("PARM", "", "")
        class Parm(
            val facets: List<Facet>
        ) {
            override fun toString(): String {
                return "Parm(facets=$facets)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Parm) return false
                if (facets != other.facets) return false
                return true
            }

            override fun hashCode(): Int {
                return facets.hashCode()
            }
        }
    }
}
