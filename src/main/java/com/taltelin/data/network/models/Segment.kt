/*
 * Deserializes one timed piece of a shift and presents it as a RangeLabel, where start is the
 * formatted time range and end is the role or the break label.
 */
package com.taltelin.data.network.models

import app.dates.DateFormats.dateTimeFormatter as formatter
import app.schedule.RangeLabel
import app.util.formatTimeRange
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

@Serializable
data class Segment(
    @SerialName("startDateTime")
    val startDateTimeString: String,
    @SerialName("endDateTime")
    val endDateTimeString: String,
    @SerialName("role")
    val segmentRole: String?,
    val store: String? = "",
    val type: String?
) : RangeLabel {
    override val start: String
        get() = segmentTime
    override val end: String
        get() = if (type == SegmentType.Break.value) {
            SegmentType.Break.display
        } else {
            segmentRole.orEmpty()
        }

    /**
     * Parsed during construction, so a date string the shared formatter rejects makes
     * deserialization throw.
     */
    private val segmentTime: String = formatTimeRange(getStartDateTime(), getEndDateTime())

    fun getEndDateTime(): LocalDateTime = LocalDateTime.parse(endDateTimeString, formatter)
    fun getStartDateTime(): LocalDateTime = LocalDateTime.parse(startDateTimeString, formatter)
}
