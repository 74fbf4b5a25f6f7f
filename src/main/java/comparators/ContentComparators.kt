package comparators

import app.schedule.DatedItem

/** Newest first: the lists' default order. */
class ContentDefaultComparator : Comparator<DatedItem> {
    override fun compare(left: DatedItem, right: DatedItem): Int = right.compareTo(left)
}

class ContentOldestComparator : Comparator<DatedItem> {
    override fun compare(left: DatedItem, right: DatedItem): Int = left.compareTo(right)
}

class ContentAToZComparator : Comparator<DatedItem> {
    override fun compare(left: DatedItem, right: DatedItem): Int = left.title.compareTo(right.title, ignoreCase = true)
}

class ContentZToAComparator : Comparator<DatedItem> {
    override fun compare(left: DatedItem, right: DatedItem): Int = right.title.compareTo(left.title, ignoreCase = true)
}
