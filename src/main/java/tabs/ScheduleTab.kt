package tabs

/**
 * The tabs of the schedule page: the list of days and the calendar.
 */
sealed class ScheduleTab {
    abstract val title: String

    abstract class ListTab : ScheduleTab()

    abstract class CalendarTab : ScheduleTab()
}
