package models

import app.feed.models.ProfileBindingModel
import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.profile(modelInitializer: ProfileBindingModel.() -> Unit) {
    add(ProfileBindingModel().apply { modelInitializer() })
}
