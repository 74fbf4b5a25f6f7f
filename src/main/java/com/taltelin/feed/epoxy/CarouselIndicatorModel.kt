/*
 * An Epoxy carousel model that gives its Carousel a page-indicator item decoration while bound and
 * takes it off again on unbind.
 */
package com.taltelin.feed.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.taltelin.feed.views.PageIndicatorDecoration

class CarouselIndicatorModel(context: Context, useDarkTheme: Boolean) : CarouselModel_() {
    val decoration = PageIndicatorDecoration(context, useDarkTheme)

    override fun bind(view: Carousel) {
        super.bind(view)
        // The check is by type, not identity, so a PageIndicatorDecoration already on the view
        // keeps this one from being added, while unbind removes only this model's own instance.
        val decorationSet = (0 until view.itemDecorationCount).any {
            view.getItemDecorationAt(it) is PageIndicatorDecoration
        }
        if (!decorationSet) {
            view.addItemDecoration(decoration)
        }
    }

    override fun unbind(view: Carousel) {
        super.unbind(view)
        view.removeItemDecoration(decoration)
    }
}
