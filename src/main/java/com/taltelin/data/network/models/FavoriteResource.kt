/*
 * Decodes one favorited content item from JSON, taking the uuid and publishedDate through custom
 * serializers and reading title from contentTitle, and presents it through the Resource interface.
 * Constructor values are fixed, while topic, format and departmentName are set after construction
 * and feed the derived members.
 */
package com.taltelin.data.network.models

import com.taltelin.domain.models.Resource
import java.net.URI
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.schedule.DatedItem
import serialization.InstantSerializer
import serializers.UuidSerializer

@Parcelize
@Serializable
data class FavoriteResource(@Serializable(with = UuidSerializer::class) override val uuid: UUID,
                            @SerialName("contentTitle") override val title: String,
                            val teaser: String,
                            @SerialName("publishedDate")
                            @Serializable(with = InstantSerializer::class) val publishTimestamp: Instant,
                            val division: String?,
                            val availableOffNetwork: Boolean): Resource {

    /**
     * Declared in the body rather than the constructor, so the data class equals, hashCode, copy
     * and toString ignore tag, topic, format and departmentName.
     */
    val tag: String = ""
    var topic: String? = null
    override var format: String? = null
    var departmentName: String? = null

    /**
     * Resource members read other fields: headline gives departmentName, link gives topic, and
     * isActive gives availableOffNetwork.
     */
    override val headline get() = departmentName
    override val description get() = teaser
    override val link get() = topic
    override val isActive get() = availableOffNetwork
    override val description2 get() = division

    // Publish day in the device's time zone
    override val date: LocalDate
        get() = publishTimestamp.atZone(ZoneId.systemDefault()).toLocalDate()

    // Favorite resources carry no link
    override val uri: URI? get() = null

    /**
     * Ordering comes from DatedItem's shared comparator, so favorites sort alongside any other
     * DatedItem.
     */
    override fun compareTo(other: DatedItem): Int =
            DatedItem.DatedItemComparator.compareByDate(this, other)
}
