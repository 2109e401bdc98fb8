/*
 * Declares the chained setters ViewerAdBindingModel implements: the episode viewer view model, a
 * string id and a span-size callback.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import app.viewmodel2.EpisodeViewerViewModel;

public interface ViewerAdModelBuilder {
  ViewerAdModelBuilder setViewModel(EpisodeViewerViewModel viewModel);

  ViewerAdModelBuilder setIdString(CharSequence _idString);

  ViewerAdModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
