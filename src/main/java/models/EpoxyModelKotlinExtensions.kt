/*
 * Kotlin builder functions for Epoxy. Each one creates a new binding model, runs the caller's
 * initializer block on it, and then adds it to the ModelCollector, so models appear in the order
 * the calls run. Some pairs do the same work under two names: sectionHeader and sectionHeaderModel
 * both add a SectionHeaderModel, and dividerBindingModel and dividerBinding both add a
 * DividerBindingModel. contentHeadlineModel adds a ContentPreviewModel.
 */
package models

import app.feed.models.ButtonRoundBindingModel
import app.feed.models.ContentPreviewCompressedModel
import app.feed.models.ContentPreviewModel
import app.feed.models.DividerBindingModel
import app.feed.models.FavoritesNewsBindingModel
import app.feed.models.FavoritesResourceBindingModel
import app.feed.models.FavoritesTabsBindingModel
import app.feed.models.ProfileBindingModel
import app.feed.models.SectionHeaderModel
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.profile(modelInitializer: ProfileBindingModel.() -> Unit) {
    // The initializer runs inside apply before add, so the id and attributes the block sets are
    // already on the model when it joins the collector.
    add(ProfileBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.buttonRoundBindingModel(modelInitializer: ButtonRoundBindingModel.() -> Unit) {
    add(ButtonRoundBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.contentHeadlineModel(modelInitializer: ContentPreviewModel.() -> Unit) {
    add(ContentPreviewModel().apply { modelInitializer() })
}

inline fun ModelCollector.contentPreviewCompressedModel(modelInitializer: ContentPreviewCompressedModel.() -> Unit) {
    add(ContentPreviewCompressedModel().apply { modelInitializer() })
}

inline fun ModelCollector.dividerBindingModel(modelInitializer: DividerBindingModel.() -> Unit) {
    add(DividerBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.sectionHeader(modelInitializer: SectionHeaderModel.() -> Unit) {
    add(SectionHeaderModel().apply { modelInitializer() })
}

inline fun ModelCollector.sectionHeaderModel(modelInitializer: SectionHeaderModel.() -> Unit) {
    add(SectionHeaderModel().apply { modelInitializer() })
}

inline fun ModelCollector.dividerBinding(modelInitializer: DividerBindingModel.() -> Unit) {
    add(DividerBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.favoritesNews(modelInitializer: FavoritesNewsBindingModel.() -> Unit) {
    add(FavoritesNewsBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.favoritesResource(modelInitializer: FavoritesResourceBindingModel.() -> Unit) {
    add(FavoritesResourceBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.favoritesTabs(modelInitializer: FavoritesTabsBindingModel.() -> Unit) {
    add(FavoritesTabsBindingModel().apply { modelInitializer() })
}
