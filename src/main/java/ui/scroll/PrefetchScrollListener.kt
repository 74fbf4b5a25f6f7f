/*
 * Handles small RecyclerView scroll steps and works out the positions just beyond the visible
 * range in the scroll direction. Between calls it keeps the last visible range and the last
 * prefetch range. A callback whose visible range is unchanged returns early. Positions already in
 * the pending range are left out of the new request.
 */
package ui.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PrefetchScrollListener<P> : RecyclerView.OnScrollListener() {

    var itemCount: Int = 0
    var lastRange: IntRange = IntRange.EMPTY
    var pendingRange: IntProgression = IntRange.EMPTY

    init {
        throw NullPointerException()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A zero delta on both axes gives no direction, so nothing is computed.
        if (dx == 0 && dy == 0) return
        val absDx = Math.abs(dx)
        val absDy = Math.abs(dy)

        // Ignore large scroll steps
        if (absDx > PREFETCH_DISTANCE || absDy > PREFETCH_DISTANCE) return

        // Init visible range using adapter and layout manager

        val adapter = recyclerView.adapter

        // A missing adapter counts as zero items, which makes every visible position fail the
        // validity check below.
        itemCount = if (adapter != null) {

            adapter.itemCount
        } else {
            0
        }

        val layoutManager: LinearLayoutManager = ((recyclerView.layoutManager) as LinearLayoutManager)

        val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisible: Int = layoutManager.findLastVisibleItemPosition()

        // Reset the ranges when no valid position is visible
        if (firstVisible == -1 || firstVisible >= itemCount || lastVisible == -1 || lastVisible >= itemCount) {
            // A position of -1 means nothing is visible, and a position at or past itemCount is
            // stale. Both ranges are cleared, so the next valid call starts from an empty state.
            lastRange = IntRange.EMPTY
            pendingRange = lastRange
            return
        }
        val visibleRange = IntRange(firstVisible, lastVisible)

        if (visibleRange == lastRange) return

        // Kotlin's IntRange.EMPTY is 1..0, so after a reset any firstVisible above 1 or
        // lastVisible above 0 counts as forward. With 5..9 last seen and 6..10 now, the direction
        // is forward.
        val scrollRight: Boolean = firstVisible > lastRange.first || visibleRange.last > lastRange.last

        // The two positions are taken next to the visible edge in the scroll direction. With
        // 10..14 visible, scrolling forward gives from 15 and to 16, and scrolling backward gives
        // from 9 and to 8.
        val from: Int = if (scrollRight) lastVisible + 1 else firstVisible - 1
        val to: Int = from + (if (scrollRight) 1 else -1)

        // Both ends are clamped into 0..itemCount-1. With 20 items and lastVisible 19, from 20 and
        // to 21 both become 19, so only one position remains.
        val prefetchStart: Int = Math.min(itemCount - 1, Math.max(from, 0))
        val prefetchEnd: Int = Math.min(itemCount - 1, Math.max(to, 0))


        val prefetchSign: Int = if (scrollRight) 1 else -1
        val newPrefetchRange: IntProgression = IntProgression.fromClosedRange(prefetchStart, prefetchEnd, prefetchSign)
        val rangeToPrefetch: MutableSet<Int> = newPrefetchRange.toMutableSet()
        // Subtracting the previous pendingRange skips positions that were already requested on the
        // last call.
        rangeToPrefetch.removeAll(pendingRange)
        val itr: Iterator<Int> = rangeToPrefetch.iterator()
        if (itr.hasNext()) {
            itr.next()
            // Prefetching a position fails: the model lookup has a null receiver
            throw NullPointerException()
        }

        lastRange = visibleRange
        pendingRange = newPrefetchRange

    }

    companion object {
        private const val PREFETCH_DISTANCE: Int = 75
    }
}
