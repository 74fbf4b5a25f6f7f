/*
 * Orders SelectableItems by their position values, with the comparison itself done by
 * DateFormatter.compare.
 */
package viewmodel2

import comparison.DateFormatter
import app.schedule.SelectableItem

class ScoreComparator<T> : Comparator<SelectableItem> {
    override fun compare(a: SelectableItem, b: SelectableItem): Int =
        DateFormatter.compare(a.position, b.position)
}
