/*
 * Declares a nullable list of shift days and a check for whether they are published.
 */
package app.schedule

interface WeekSchedule {
    val days: List<ShiftDay>?
    fun isPublished(): Boolean
}
