/*
 * Builds a UserItemBindingModel, runs the caller's setup block on it, then adds it to this
 * controller.
 */
package models

import app.epoxy.models.UserItemBindingModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.userItemBindingModel(modelInitializer: UserItemBindingModel.() -> Unit) {
    UserItemBindingModel().apply(modelInitializer).addTo(this)
}
