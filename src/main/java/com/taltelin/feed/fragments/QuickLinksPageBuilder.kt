/*
 * Builds one Epoxy group per call for a page of quick links. A shared counter numbers the pages,
 * so successive calls give distinct page ids.
 */
package com.taltelin.feed.fragments

import app.feed.callbacks.MultiActionClickListener
import com.airbnb.epoxy.GroupModel_
import com.taltelin.feed.R
import kotlin.jvm.internal.Ref
import app.feed.models.QuicklinkBindingModel
import app.schedule.MediaItem

class QuickLinksPageBuilder(
    private val ref: Ref.IntRef,
    private val controller: HomeFragment.Controller
) : Function1<List<Pair<MediaItem, Boolean>>, GroupModel_> {
    override fun invoke(items: List<Pair<MediaItem, Boolean>>) = GroupModel_().apply {
        // The group id takes the counter's old value, then the counter advances. For example, a
        // counter at 2 gives quicklinkPage2 and leaves 3.
        id("quicklinkPage${ref.element++}")
        layout(R.layout.layout_quicklinks_page)
        // Item ids use the counter after it has advanced. With the counter starting at 2, the
        // first item titled News gets id 30News.
        items.forEachIndexed { index, (item, enabled) ->
            val quickLink = QuicklinkBindingModel()
                .id("${ref.element}$index${item.title}")
                .title(item.title)
                .bitmap(item.bitmap)
                .enabled(enabled)
                .onClick(MultiActionClickListener(0, controller, item))
            add(quickLink)
        }
    }
}
