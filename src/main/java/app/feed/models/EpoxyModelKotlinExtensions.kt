/*
 * Kotlin builder helpers for Epoxy controllers. Each one creates a fresh binding model, runs the
 * caller's lambda on it to set its fields, and then adds it to the collector, so the model is
 * complete before it is added.
 */
package app.feed.models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.buttonRound(modelInitializer: ButtonRoundBindingModel.() -> Unit) {
    add(ButtonRoundBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.contentDepartment(modelInitializer: ContentDepartmentBindingModel.() -> Unit) {
    add(ContentDepartmentBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.divider(modelInitializer: DividerBindingModel.() -> Unit) {
    add(DividerBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.quicklinksHeader(modelInitializer: QuicklinksHeaderModel.() -> Unit) {
    add(QuicklinksHeaderModel().apply { modelInitializer() })
}
