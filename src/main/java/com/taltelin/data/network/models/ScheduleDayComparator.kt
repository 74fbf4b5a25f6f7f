/*
 * Orders schedule days by ascending date only, so days sharing a date compare equal.
 */
package com.taltelin.data.network.models

class ScheduleDayComparator : Comparator<ScheduleDay> {
    override fun compare(first: ScheduleDay, second: ScheduleDay): Int =
        compareValues(first.date, second.date)
}
