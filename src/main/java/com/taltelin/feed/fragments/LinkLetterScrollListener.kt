/*
 * On each scroll, sets the alphabet index from the first letter of the title of the topmost
 * visible link in the fragment's first list.
 */
package com.taltelin.feed.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AlphabetIndexAdapter
import app.schedule.SelectableItem

class LinkLetterScrollListener(
    val links: List<SelectableItem>,
    val fragment: EditQuickLinksFragment,
    val letterIndex: AlphabetIndexAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // When no item is visible, findFirstVisibleItemPosition returns -1, getOrNull gives null
        // and nothing changes; an empty title is skipped the same way.
        links.getOrNull((fragment.binding.firstList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())?.let {
            it.title.getOrNull(0)?.let { letter -> letterIndex.setFromLetter(letter) }
        }
    }
}
