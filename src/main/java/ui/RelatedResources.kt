package ui

import app.feed.models.ResourceRelatedBindingModel
import com.airbnb.epoxy.ModelCollector
import com.taltelin.domain.models.RelatedResource

/** One related resource card: its title and description; a tap hands the resource to onClick. */
fun ModelCollector.relatedResource(resource: RelatedResource, onClick: (RelatedResource) -> Unit) {
    add(
        ResourceRelatedBindingModel().title(resource.title)
            .text(resource.description)
            .onClick { onClick(resource) }
            .id(resource.uri?.toString() ?: resource.title)
    )
}
