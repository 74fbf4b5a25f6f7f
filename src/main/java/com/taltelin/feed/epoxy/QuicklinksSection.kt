package com.taltelin.feed.epoxy

import android.content.Context
import binders.CarouselSnapBinder
import clicks.QuicklinkClick
import com.airbnb.epoxy.d0_2
import com.airbnb.epoxy.j0_2
import com.taltelin.feed.R
import app.feed.models.QuicklinkBindingModel
import app.schedule.MediaItem

fun j0_2.addQuicklinksSection(
        context: Context,
        quicklinksItem: List<Pair<MediaItem, Boolean>>?,
        maxColumns: Int,
        onClick: (MediaItem) -> Unit
) {
    CarouselIndicatorModel(context, true).also { carousel ->
        carousel.m("quicklinksCarousel")
        carousel.w(.99f)
        // Counts pages so each page id is distinct: quicklinkPage0, quicklinkPage1, and so on.
        var i = 0
        // A null list gives an empty carousel. Each page holds up to maxColumns items: 7 items
        // with maxColumns 3 give pages of 3, 3 and 1. chunked throws if maxColumns is not
        // positive.
        carousel.v(quicklinksItem?.chunked(maxColumns) {
            d0_2().apply page@ {
                m("quicklinkPage${i++}")
                o()
                b = R.layout.layout_quicklinks_page
                it.forEachIndexed { j, (mediaItem, enabled) ->
                    QuicklinkBindingModel().also { model ->
                        model.m("$i$j${mediaItem.title}")
                        model.o()
                        model.title = mediaItem.title
                        model.o()
                        model.bitmap = mediaItem.bitmap
                        model.o()
                        model.enabled = enabled
                        model.o()
                        model.onClick = QuicklinkClick(0, mediaItem, onClick)
                        this@page.add(model)
                    }
                }
            }
        } ?: emptyList())
        val snapHelper = CarouselSnapBinder(5)
        carousel.o()
        carousel.k = snapHelper
        add(carousel)
    }
}
