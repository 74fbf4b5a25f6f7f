/*
 * Adds a paging quicklinks carousel to an Epoxy collector. The (item, enabled) pairs are cut into
 * pages of maxColumns. Each page becomes a group model holding one quicklink binding model per
 * pair. A null list gives an empty carousel.
 */
package com.taltelin.feed.epoxy

import android.content.Context
import clicks.QuicklinkClick
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelCollector
import com.taltelin.feed.R
import app.feed.models.QuicklinkBindingModel
import app.schedule.MediaItem

fun ModelCollector.addQuicklinksSection(
        context: Context,
        quicklinksItem: List<Pair<MediaItem, Boolean>>?,
        maxColumns: Int,
        onClick: (MediaItem) -> Unit
) {
    CarouselIndicatorModel(context, true).also { carousel ->
        carousel.id("quicklinksCarousel")
        // Just under one page fills the screen width, so the carousel pages one group at a time.
        carousel.numViewsToShowOnScreen(.99f)
        var i = 0
        carousel.models(quicklinksItem?.chunked(maxColumns) {
            GroupModel_().apply page@ {
                // The page id uses i before the increment, but the child ids built after it see i
                // + 1. For example, on the first page the page id is quicklinkPage0 and its second
                // item titled News gets id 11News.
                id("quicklinkPage${i++}")
                layout(R.layout.layout_quicklinks_page)
                it.forEachIndexed { j, (mediaItem, enabled) ->
                    QuicklinkBindingModel().also { model ->
                        model.id("$i$j${mediaItem.title}")
                        model.title = mediaItem.title
                        model.bitmap = mediaItem.bitmap
                        model.enabled = enabled
                        model.onClick = QuicklinkClick(0, mediaItem, onClick)
                        this@page.add(model)
                    }
                }
            }
        } ?: emptyList())
        add(carousel)
    }
}
