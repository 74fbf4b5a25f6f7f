/*
 * Builder-style helpers that add a divider model or a search facet section model after running the
 * caller's setup on it.
 */
package listmodels

import app.feed.models.DividerBindingModel
import app.feed.models.SearchFacetSectionBindingModel
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.divider(modelInitializer: DividerBindingModel.() -> Unit) {
    // The initializer runs before add, so the id and fields are already set when the model is
    // collected.
    add(DividerBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.searchFacetSection(modelInitializer: SearchFacetSectionBindingModel.() -> Unit) {
    add(SearchFacetSectionBindingModel().apply { modelInitializer() })
}
