/*
 * Decodes a department content record from JSON (keys such as contentUUID, contentTitle,
 * publishDate) into the domain News interface, using custom serializers for UUID, Division,
 * Instant and URL fields. Its News properties are read-only views over raw fields: topic
 * categories serve as authors, format categories as keywords, the teaser as summary, and
 * off-network availability as the active flag.
 */
package com.taltelin.data.network.models

import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.News
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import serializers.DivisionSerializer
import serializers.NullableUrlSerializer
import serializers.UuidSerializer
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/**
 * Defaults apply only when a key is absent: effectiveDate becomes null and teaser becomes an empty
 * string.
 */
@Parcelize
@Serializable
data class DepartmentArticle(@Serializable(with = UuidSerializer::class)
    @SerialName("contentUUID") override val uuid: UUID,
                             @SerialName("contentTitle") override val title: String,
                             @Serializable(with = DivisionSerializer::class) override val division: Division,
                             val topicCategories: List<String>?,
                             val formatCategories: List<String>?,
                             @SerialName("publishDate")
                             @Serializable(with = InstantSerializer::class) private val publishTimestamp: Instant,
                             @SerialName("effectiveDate")
                             @Serializable(with = InstantSerializer::class) val effectiveTimestamp: Instant? = null,
                             val teaser: String? = "",
                             @Serializable(with = NullableUrlSerializer::class) val thumbnail: URL?,
                             @Serializable(with = NullableUrlSerializer::class) val video: URL?,
                             val availableOffNetwork: Boolean) : News {

    /**
     * A thumbnail takes priority; the video URL is used, after rewriting by
     * ApiService.rewriteKtvUrl, only when there is no thumbnail, and the result is null when both
     * are missing.
     */
    override val sourceUrl: URL?
        get() = thumbnail ?: video?.let { ApiService.rewriteKtvUrl(it) }

    /**
     * The effective date wins over the publish date, and the day is taken in the device's default
     * zone, so 2024-01-01T23:30Z reads as January 2 at UTC+2.
     */
    override val date: LocalDate
        get() = (effectiveTimestamp?.atZone(ZoneId.systemDefault()) ?: publishTimestamp.atZone(ZoneId.systemDefault())).toLocalDate()

    override val isActive: Boolean
        get() = availableOffNetwork

    override val authors: List<String>?
        get() = topicCategories

    override val keywords: List<String>?
        get() = formatCategories

    override val summary: String?
        get() = teaser

    override val url: URL
        get() = TODO("Not yet implemented")
}
