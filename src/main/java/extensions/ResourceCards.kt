/*
 * Builds Epoxy card models for resources. The list builder adds each resource's card followed by a
 * divider, and the single builder adds one card. Both fill a ResourceBindingModel with the title,
 * date, format tag, section and description, and route taps on the card, heart and share buttons
 * to the callbacks. The list builder marks a card as a favorite by finding the resource's UUID
 * string in favorites, while the single builder takes that flag from its caller.
 */
package extensions

import android.view.View
import androidx.fragment.app.Fragment
import app.feed.models.DividerBindingModel
import app.feed.models.ResourceBindingModel
import com.airbnb.epoxy.ModelCollector
import com.taltelin.domain.models.Resource
import ui.handleMissingUri

/** One card per resource, tagged with the section's title, each followed by a divider. */
fun addResourceCards(
    collector: ModelCollector,
    title: String,
    favorites: List<String>?,
    resources: List<Resource>,
    doOnClickResource: (Resource) -> Unit,
    doOnFavoriteClick: (Resource, View) -> Unit,
    doOnShareClick: (Resource) -> Unit
) {
    // Ids come from the position: index 2 gives "resource2" and "resourceDivider2", so they shift
    // when the list reorders. A null favorites list counts as empty, and a resource without a uuid
    // is never a favorite.
    resources.forEachIndexed { index, resource ->
        collector.add(
            ResourceBindingModel().title(resource.title)
                .date(resource.date)
                .tag(resource.format)
                .section(title)
                .text(resource.description)
                .isFavorite(resource.uuid?.toString() in favorites.orEmpty())
                .onClick { doOnClickResource(resource) }
                .onClickHeart { view -> doOnFavoriteClick(resource, view) }
                .onClickShare { doOnShareClick(resource) }
                .id("resource$index")
        )
        // The divider comes after its card, so the last resource is also followed by one.
        collector.add(DividerBindingModel().id("resourceDivider$index"))
    }
}

/** Tells the user that the resource has nothing that can be opened. */
fun Fragment.showUnavailableMessage() = handleMissingUri(this)

/** One resource card of a list, tagged with its category. */
fun ModelCollector.resource(
    category: String,
    favorite: Boolean,
    resource: Resource,
    onClick: (Resource) -> Unit,
    onFavoriteClick: (Resource, View) -> Unit,
    favoriteLogcat: (Resource) -> Unit
) = add(
    ResourceBindingModel().title(resource.title)
        .date(resource.date)
        .tag(resource.format)
        .section(category)
        .text(resource.description)
        .isFavorite(favorite)
        .onClick { onClick(resource) }
        .onClickHeart { view -> onFavoriteClick(resource, view) }
        .onClickShare { favoriteLogcat(resource) }
        .id("resource${resource.uuid ?: resource.title}")
)
