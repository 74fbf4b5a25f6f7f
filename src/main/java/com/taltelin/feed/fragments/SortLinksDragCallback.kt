package com.taltelin.feed.fragments

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.r_2
import com.taltelin.feed.adapters.SortLinksAdapter
import java.util.Collections

class SortLinksDragCallback : r_2.g_2() {
    override fun a(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.a(recyclerView, viewHolder)

        // This restores the opacity that f lowers to half while an item is dragged.
        viewHolder.itemView.alpha = 1.0f

        try {
            // notifyDataSetChanged throws IllegalStateException if called while the RecyclerView
            // is computing layout or scrolling, and that case is ignored.
            recyclerView.adapter?.notifyDataSetChanged()
        } catch (ex: IllegalStateException) {
            // do nothing
        }
    }

    override fun e(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) {
        // The adapter must be a SortLinksAdapter, or this cast throws.
        val adapter = recyclerView.adapter as SortLinksAdapter
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        // Swapping the backing list keeps adapter.items in the same order as the rows on screen.
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
    }

    override fun f(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        when (actionState) {
            // Item is being dragged
            2 -> viewHolder?.itemView?.alpha = 0.5f
        }
    }

    override fun g(viewHolder: RecyclerView.ViewHolder) {
        // Nothing to do
    }
}
