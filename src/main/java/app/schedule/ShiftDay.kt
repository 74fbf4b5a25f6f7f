package app.schedule

import com.taltelin.data.network.models.DayOff
import com.taltelin.data.network.models.Shift

import java.time.LocalDate

/**
 * One day of a work week: its shift or approved day off, and what its tile shows. The date may be
 * null.
 */
interface ShiftDay {
    val date: LocalDate?
    val shift: Shift?
    val dayOff: DayOff?
    var showShifts: Boolean
    var isExpandable: Boolean
    var isExpanded: Boolean
    var dateString: String
    val isToday: Boolean
    val label: String
    val dayDesc: String
    val store: String
}
