package com.taltelin.feed.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.f_2
import com.taltelin.feed.views.PageIndicatorDecoration

class CarouselIndicatorModel(context: Context, useDarkTheme: Boolean) : f_2() {
    val decoration = PageIndicatorDecoration(context, useDarkTheme)

    override fun f(view: Carousel) {
        super.f(view)
        // Any PageIndicatorDecoration counts, not only this instance, so a rebound carousel gets
        // at most one indicator while one is attached.
        val decorationSet = (0 until view.itemDecorationCount).any {
            view.getItemDecorationAt(it) is PageIndicatorDecoration
        }
        if (!decorationSet) {
            view.g(decoration)
        }
    }

    override fun s(view: Carousel) {
        super.s(view)
        view.a0(decoration)
    }
}
