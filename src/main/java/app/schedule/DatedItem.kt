/*
 * Gives dated items a natural order by date alone, so two items with the same date compare as
 * equal whatever their titles.
 */
package app.schedule

import java.time.LocalDate

interface DatedItem : Comparable<DatedItem> {

    override fun compareTo(other: DatedItem): Int {
        return DatedItemComparator.compareByDate(this, other)
    }

    object DatedItemComparator {
        fun compareByDate(left: DatedItem, right: DatedItem): Int = compareValues(left.date, right.date)
    }

    val title: String
    val date: LocalDate
}
