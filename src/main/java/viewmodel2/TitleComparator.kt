/*
 * Orders SelectableItems by title without regard to case, lowercasing both titles before passing
 * them to DateFormatter.compare.
 */
package viewmodel2

import comparison.DateFormatter
import app.schedule.SelectableItem

class TitleComparator<T> : Comparator<SelectableItem> {
    override fun compare(a: SelectableItem, b: SelectableItem): Int =
        DateFormatter.compare(a.title.lowercase(), b.title.lowercase())
}
