/*
 * Lets the user reorder a SortLinksAdapter list by dragging rows up or down; swiping is disabled.
 * onMove swaps entries in adapter.items as the dragged row passes others, and onSelectedChanged
 * dims the row being dragged. clearView restores full opacity and refreshes the whole list when
 * the drag ends.
 */
package com.taltelin.feed.fragments

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.taltelin.feed.adapters.SortLinksAdapter
import java.util.Collections

class SortLinksDragCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        viewHolder.itemView.alpha = 1.0f

        try {
            // A full rebind after the drag. An IllegalStateException from this refresh is ignored,
            // which leaves the order already shown through notifyItemMoved.
            recyclerView.adapter?.notifyDataSetChanged()
        } catch (ex: IllegalStateException) {
            // do nothing
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as SortLinksAdapter
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        // Each call swaps two entries. A drag of row a in [a, b, c] past b and then c arrives as
        // swaps 0↔1 and 1↔2, leaving [b, c, a].
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        // Returning true tells ItemTouchHelper that the move was applied.
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Other action states leave alpha unchanged; clearView resets it to 1.0 afterwards.
        when (actionState) {
            // Item is being dragged
            2 -> viewHolder?.itemView?.alpha = 0.5f
        }
    }

    /**
     * Swipe directions are 0 in the constructor, so no swipe gesture is offered.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Nothing to do
    }
}
