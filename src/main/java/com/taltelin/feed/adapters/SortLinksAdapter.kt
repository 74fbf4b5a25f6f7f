package com.taltelin.feed.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.schedule.SelectableItem

/** Rows of the links being sorted; a drag swaps [items], so [links] is always the order shown. */
class SortLinksAdapter(links: List<SelectableItem>) : RecyclerView.Adapter<SortLinksAdapter.Holder>() {
    val items: MutableList<SelectableItem> = links.toMutableList()
    val links: List<SelectableItem>
        get() = items

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = items[position].title
    }

    override fun getItemCount(): Int = items.size
}
