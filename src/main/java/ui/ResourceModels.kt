package ui

import android.content.Context
import android.view.View
import app.feed.models.ButtonRoundBindingModel
import app.feed.models.SectionHeaderModel
import com.airbnb.epoxy.ModelCollector
import com.taltelin.domain.models.Resource
import com.taltelin.feed.R
import extensions.addResourceCards

/**
 * A page's resources section: its header, the first six resources with their hearts and shares,
 * and a view-more button when there are more. No resources add nothing.
 */
fun ModelCollector.addResourceModels(
    context: Context,
    headerTitle: String,
    favorites: List<String>?,
    resources: List<Resource>?,
    doOnClickResource: (Resource) -> Unit,
    doOnViewMore: (View) -> Unit,
    doOnFavoriteClick: (Resource, View) -> Unit,
    doOnShareClick: (Resource) -> Unit
) {
    if (resources.isNullOrEmpty()) return
    add(SectionHeaderModel().text(headerTitle).id("resourcesHeader"))
    addResourceCards(this, headerTitle, favorites, resources.take(6), doOnClickResource, doOnFavoriteClick, doOnShareClick)
    if (resources.size > 6) {
        add(
            ButtonRoundBindingModel().text(context.getString(R.string.all_viewMore))
                .contentDescription(context.getString(R.string.all_viewMore))
                .onClickListener(doOnViewMore)
                .id("resourcesViewMore")
        )
    }
}
