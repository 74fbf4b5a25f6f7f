/*
 * Holds one deserialized schedule day and works out its display fields (visibility, expandability,
 * label, weekday, store) once at construction from date, shift, dayOff and isSourceDimensions.
 */
package com.taltelin.data.network.models

import extensions.isToday
import extensions.toTimeString
import kotlinx.serialization.Serializable
import app.schedule.ShiftDay
import serialization.LocalDateSerializer
import java.time.LocalDate

@Serializable
data class ScheduleDay(
    @Serializable(with = LocalDateSerializer::class)
    override val date: LocalDate,
    override val shift: Shift? = null,
    override val dayOff: DayOff? = null,
    val isSourceDimensions: Boolean
) : ShiftDay {
    override var showShifts: Boolean = dayOff == null && isSourceDimensions

    /**
     * Reads showShifts as first set above, so a later change to showShifts does not update this;
     * one segment and no breaks gives false.
     */
    override var isExpandable: Boolean =
        showShifts && ((shift?.segments?.size ?: 0) > 1 || shift?.breaks?.isNotEmpty() ?: false)

    override var isExpanded: Boolean = date.isToday

    override var dateString: String = date.toTimeString("d") ?: ""

    override val isToday: Boolean = date.isToday

    override val label: String = if (dayOff != null) {
        "Time Off Approved"
    } else if (isSourceDimensions) {
        // Shows the last segment's end, or empty when shift or segments are null.
        shift?.segments?.lastOrNull()?.end ?: ""
    } else {
        ""
    }

    override val dayDesc: String = if (date.isToday) "Today" else date.toTimeString("EEE") ?: ""

    // Numeric store ids are shown as numbers; anything else is shown as given
    override val store: String = if (!isSourceDimensions) {
        ""
    } else {
        shift?.segments?.last()?.store?.let {
            // For example "007" becomes "Store: 7" and "A1" stays "Store: A1".
            if (it.isEmpty()) "" else "Store: ${try { it.toInt() } catch (e: Exception) { it }}"
        } ?: ""
    }
}
