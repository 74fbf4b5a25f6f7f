/*
 * Four DatedItem comparators, two by DatedItem's own order in each direction and two by title
 * ignoring case, each also reachable under several typealias names.
 */
package comparators

import app.schedule.DatedItem

/** Newest first: the lists' default order. */
class ContentDefaultComparator : Comparator<DatedItem> {
    /**
     * Swapped arguments reverse DatedItem's own compareTo; ContentOldestComparator keeps them in
     * order.
     */
    override fun compare(left: DatedItem, right: DatedItem): Int = right.compareTo(left)
}

class ContentOldestComparator : Comparator<DatedItem> {
    override fun compare(left: DatedItem, right: DatedItem): Int = left.compareTo(right)
}

class ContentAToZComparator : Comparator<DatedItem> {
    /**
     * Case is ignored, so banana sorts after Apple and apple ties with APPLE.
     */
    override fun compare(left: DatedItem, right: DatedItem): Int = left.title.compareTo(right.title, ignoreCase = true)
}

class ContentZToAComparator : Comparator<DatedItem> {
    override fun compare(left: DatedItem, right: DatedItem): Int = right.title.compareTo(left.title, ignoreCase = true)
}

/** The resource list's names for the four content orders. */
typealias DefaultOrder = ContentDefaultComparator
typealias ItalicOrder = ContentOldestComparator
typealias ShortOrder = ContentAToZComparator
typealias LongOrder = ContentZToAComparator

/** The article and resource lists' names for the same orders. */
typealias DefaultComparator = ContentDefaultComparator
typealias OldestComparator = ContentOldestComparator
/**
 * The same class as OldestComparator; the short and long pairs below also share one class each.
 */
typealias ItalicComparator = ContentOldestComparator
typealias AToZComparator = ContentAToZComparator
typealias ShortComparator = ContentAToZComparator
typealias ZToAComparator = ContentZToAComparator
typealias LongComparator = ContentZToAComparator
