package com.taltelin.feed.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.ModelCollector
import com.taltelin.domain.models.Resource
import ui.addResourceModels
import ui.handleMissingUri

object Checks {
    /** A page's resources section, built by [addResourceModels]. */
    fun addResourcesSection(
        controller: ModelCollector,
        context: Context,
        headerTitle: String,
        favorites: List<String>?,
        resources: List<Resource>?,
        doOnClickResource: (Resource) -> Unit,
        doOnViewMore: (View) -> Unit,
        doOnFavoriteClick: (Resource, View) -> Unit,
        doOnShareClick: (Resource) -> Unit
    ) = controller.addResourceModels(
        context, headerTitle, favorites, resources, doOnClickResource, doOnViewMore, doOnFavoriteClick, doOnShareClick
    )

    /** Tells the user that the tapped item has nothing that can be opened. */
    fun showFallback(fragment: Fragment) = handleMissingUri(fragment)
}
