/*
 * Summarizes a shift from its segments, taking the start from the first segment and the end from
 * the last, then deriving whole hours and the role from the first segment's label.
 */
package com.taltelin.data.network.models

import app.util.formatTimeRange
import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@Serializable
data class Shift(
    val segments: List<Segment>,
    val breaks: List<Segment>? = null,
) {
    /**
     * Hours are truncated, so 9:00 to 17:30 gives 8, and an empty segment list gives 0.
     */
    val hours: Int = getShiftStart()?.let { start ->
        getShiftEnd()?.let { end -> ChronoUnit.HOURS.between(start, end).toInt() }
    } ?: 0
    val shiftTime: String = formatTimeRange(getShiftStart(), getShiftEnd())
    val shiftTimeHours: String = "$shiftTime ($hours)"
    val shiftRole: String = segments.firstOrNull()?.end.orEmpty()

    fun getShiftEnd(): LocalDateTime? = segments.lastOrNull()?.getEndDateTime()

    fun getShiftStart(): LocalDateTime? = segments.firstOrNull()?.getStartDateTime()
}
