/*
 * Turns one decoded search-result XML record into an immutable feed entry compared by value. Its
 * serializer decodes a SearchResultXml, blank-filters the property map, then checks and converts
 * the entries into the six typed fields. Any missing required entry or unparsable value throws
 * from deserialize. Encoding is not supported.
 */
package com.taltelin.data.network.models.search

import com.taltelin.domain.utils.nullIfBlank
import feed.FeedItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

@Serializable(with = SearchFeed.Companion.FeedSerializer::class)
class SearchFeed(
    override val title: String,
    override val divisionName: String?,
    override val publishDate: LocalDate,
    override val teaser: String,
    override val uuid: UUID?,
    override val url: URL?
) : FeedItem() {
    /**
     * Equal only when all six fields match, nullable ones included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFeed) return false

        if (title != other.title) return false
        if (divisionName != other.divisionName) return false
        if (publishDate != other.publishDate) return false
        if (teaser != other.teaser) return false
        if (uuid != other.uuid) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Hashes the same six fields as equals with the usual 31 multiplier, a null field counting as
     * 0, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (divisionName?.hashCode() ?: 0)
        result = 31 * result + publishDate.hashCode()
        result = 31 * result + teaser.hashCode()
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchFeed(title=$title, divisionName=$divisionName, publishDate=$publishDate, teaser=$teaser, uuid=$uuid, url=$url)"
    }

    companion object {
        @Suppress("unused")
        object FeedSerializer : KSerializer<SearchFeed> {
            /**
             * Reuses SearchResultXml's descriptor because deserialize decodes exactly that type.
             */
            override val descriptor = SearchResultXml.serializer().descriptor

            override fun deserialize(decoder: Decoder): SearchFeed {
                val xml = decoder.decodeSerializableValue(SearchResultXml.serializer())

                return run {
                    // Each value passes through nullIfBlank into a new map under its original key,
                    // so the lookups below only test for null.
                    val metadata = xml.propertyMap.mapValuesTo(
                        destination = mutableMapOf(),
                        transform = { (_, value) -> value.nullIfBlank() }
                    )

                    // A missing title or teaser fails in requireNotNull with its message.
                    // effectivedate wins over published, and with neither an
                    // IllegalArgumentException is thrown. Instant.from needs an offset or zone in
                    // the text, else it throws DateTimeException. The date is taken in the device
                    // zone, so "2021-03-01T23:30:00Z" gives 2021-03-01 at UTC-5 but 2021-03-02 at
                    // UTC+2. A malformed uuid or url throws from UUID.fromString or the URL
                    // constructor.
                    SearchFeed(
                        title = requireNotNull(metadata["title"]) {
                            "no title"
                        },
                        divisionName = metadata["division"],
                        publishDate = DateTimeFormatter.ISO_DATE_TIME
                            .parse(
                                metadata["effectivedate"] ?: metadata["published"]
                                ?: throw IllegalArgumentException("no publish date")
                            )
                            .let(Instant::from)
                            .atZone(ZoneId.systemDefault())
                            .toLocalDate(),
                        teaser = requireNotNull(metadata["teaser"]) {
                            "no teaser"
                        },
                        uuid = metadata["search_controllable_uuid"]
                            ?.let(UUID::fromString),
                        url = metadata["url"]
                            ?.let(::URL)
                    )
                }
            }

            /**
             * Encoding throws UnsupportedOperationException.
             */
            override fun serialize(encoder: Encoder, value: SearchFeed) =
                throw UnsupportedOperationException()
        }
    }
}
