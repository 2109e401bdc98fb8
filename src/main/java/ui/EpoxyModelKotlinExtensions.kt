/*
 * DSL builders for two browse rows: each creates its model, applies the caller's block in full,
 * then adds the finished model to this controller.
 */
package ui

import app.epoxy.models.BrowseRecommendationBindingModel
import app.epoxy.models.BrowseUsersBindingModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.browseRecommendation(modelInitializer: BrowseRecommendationBindingModel.() -> Unit) {
    BrowseRecommendationBindingModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.browseUsers(modelInitializer: BrowseUsersBindingModel.() -> Unit) {
    BrowseUsersBindingModel().apply(modelInitializer).addTo(this)
}
