package app.schedule

import com.taltelin.data.network.models.DayOff
import com.taltelin.data.network.models.Shift

import java.time.LocalDate

/**
 * Apart from the boolean flags, every getter may return null, including the date.
 */
interface ShiftDay {
    fun getDayOff(): DayOff?
    fun getStartTime(): String?
    fun getEndTime(): String?
    fun getShift(): Shift?
    fun setApproved(flag: Boolean)

	fun isPaid(): Boolean
    fun getNote(): String?
    fun isToday(): Boolean
    fun isEditable(): Boolean
    fun getDate(): LocalDate?
    fun isOpen(): Boolean
    fun getLabel(): String?
}
