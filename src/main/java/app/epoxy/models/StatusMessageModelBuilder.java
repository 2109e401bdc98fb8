/*
 * Chainable configuration for a status-message row: string id, grid span override, row and menu
 * click listeners, a post-bind listener and the view model. Each method returns the builder, so
 * StatusMessageModel's implementations can be called in one chain.
 */
package app.epoxy.models;

import android.view.View;

import app.viewmodel.StatusMessageItemViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface StatusMessageModelBuilder {

    StatusMessageModelBuilder setIdString(CharSequence idString);

    StatusMessageModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StatusMessageModelBuilder onClick(View.OnClickListener onClick);

    /**
     * The listener is typed to StatusMessageModel and its holder, so it receives the concrete
     * model after each bind.
     */
    StatusMessageModelBuilder onBind(OnModelBoundListener<StatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

    StatusMessageModelBuilder onMenuClick(View.OnClickListener onMenuClick);

    StatusMessageModelBuilder viewModel(StatusMessageItemViewModel viewModel);
}
