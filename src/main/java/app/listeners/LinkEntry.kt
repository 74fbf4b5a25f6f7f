/*
 * Shows each SelectableItem as a label and a checkbox. A click on a checkbox reports the item and
 * its new checked state to the callback. updateLimitReached switches every row between two rules:
 * all checkboxes are enabled, or only the checked ones are. The adapter never changes the items
 * itself.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectLinkBinding
import app.schedule.SelectableItem
import com.taltelin.feed.R

/** The links to pick from, each with its checkbox; once the limit is reached only checked ones can change. */
class LinkEntry(
    private val links: List<SelectableItem>,
    private val onCheckedChange: ((SelectableItem, Boolean) -> Unit)?
) : RecyclerView.Adapter<LinkEntry.Holder>() {
    /**
     * Starts false, so every checkbox is enabled until updateLimitReached(true) is called.
     */
    private var limitReached = false

    class Holder(
        @JvmField val binding: SelectLinkBinding,
        @JvmField val onCheckedChange: ((SelectableItem, Boolean) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_edit_link, parent, false),
        onCheckedChange
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = links[position]
        holder.binding.label.text = link.title
        holder.binding.checkBox.isChecked = link.isSelected
        /**
         * When the limit is reached, a checked link stays enabled so it can still be unchecked,
         * while an unchecked one is disabled. For example, isSelected=false with limitReached=true
         * gives false.
         */
        holder.binding.checkBox.isEnabled = link.isSelected || !limitReached
        holder.binding.setChecked(link.isSelected)
        holder.binding.checkBox.setOnClickListener {
            // Sends the state the checkbox has after the click. The item's isSelected is not
            // updated here, so a later rebind shows only what the item reports.
            holder.onCheckedChange?.invoke(link, holder.binding.checkBox.isChecked)
        }
        /**
         * Runs the pending setChecked binding at once, so a recycled row shows the new state
         * without waiting for the next frame.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = links.size

    fun updateLimitReached(limitReached: Boolean) {
        this.limitReached = limitReached
        // Every row's enabled state depends on the limit, so all rows are rebound.
        notifyDataSetChanged()
    }
}
