package app.schedule

import java.time.LocalDate

interface DatedItem : Comparable<DatedItem> {

    /**
     * Orders by date alone, so two items with equal dates compare as equal.
     */
    override fun compareTo(other: DatedItem): Int {
        return compareValues(getDate(), other.getDate())
    }

    fun getTitle(): String
    fun getDate(): LocalDate
}
