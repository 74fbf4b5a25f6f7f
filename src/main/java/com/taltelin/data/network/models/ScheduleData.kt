/*
 * Deserializes a schedule payload and exposes it as a WeekSchedule. Dates are kept as strings and
 * parsed with DateFormats.dateFormatter on each property read, so a malformed date throws only
 * when read. The days list merges days off and shift dates, while totalHours and formatDateRange
 * summarize the same shifts and bounds.
 */
package com.taltelin.data.network.models

import app.dates.DateFormats
import app.schedule.ShiftDay
import app.schedule.WeekSchedule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@Serializable
data class ScheduleData(
    @SerialName("startDate") val startDateString: String,
    @SerialName("endDate") val endDateString: String,
    val schedule: Schedule,
    val daysOff: List<DayOff>?,
    val dataSource: String = ""
) : WeekSchedule {
    /**
     * Published only when dataSource contains the substring dimensions; the default empty source
     * counts as unpublished.
     */
    override fun isPublished() = dataSource.contains("dimensions")

    // Days off first, then one entry per shift date not already covered, sorted by date.
    override val days: List<ShiftDay>
        get() = buildList {
            // Days off are added first, so the none check below skips a shift on a day-off date;
            // it also sees earlier shifts, so only the first shift per date is kept.
            daysOff?.forEach {
                val date = LocalDate.parse(it.dateString, DateFormats.dateFormatter)
                add(ScheduleDay(date = date, dayOff = it, isSourceDimensions = isPublished()))
            }

            schedule.shifts?.forEach { shift ->
                shift.getShiftStart()?.toLocalDate()?.let { date ->
                    if (none { it.date == date }) {
                        add(ScheduleDay(date = date, shift = shift, isSourceDimensions = isPublished()))
                    }
                }
            }
        }.sortedWith(ScheduleDayComparator())

    val totalHours: Int
        get() {
            var total = 0

            schedule.shifts?.forEach { shift ->
                for (segment in shift.segments) {
                    // HOURS.between truncates each segment to whole hours, so 09:00 to 17:30 adds
                    // 8 and partial hours are lost.
                    val hours = ChronoUnit.HOURS.between(
                        segment.getStartDateTime(),
                        segment.getEndDateTime()
                    )
                    total = total.plus(hours).toInt()
                }
            }

            return total
        }

    fun formatDateRange(): String {
        // The pattern uses the default locale, giving for example Mar 3 - Mar 9.
        val formatter = DateTimeFormatter.ofPattern("MMM d")
        val startFormatted = startDateLocalDate.format(formatter)
        val endFormatted = endDateLocalDate.format(formatter)
        return "$startFormatted - $endFormatted"
    }

    val endDateLocalDate: LocalDate get() = LocalDate.parse(endDateString, DateFormats.dateFormatter)
    val startDateLocalDate: LocalDate get() = LocalDate.parse(startDateString, DateFormats.dateFormatter)
}
