/*
 * Two schedule tabs, each carrying a string tag, either List or Calendar.
 */
package com.taltelin.domain.models.scheduleTabs

enum class ScheduleTab(val tag: String) {
  ScheduleList(tag = "List"),
  ScheduleCalendar(tag = "Calendar")
}
