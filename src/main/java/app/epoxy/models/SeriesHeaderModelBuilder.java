/*
 * Declares chained setters for a series header row: its view model, a boolean flag, a span-size
 * callback and a string id.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

import series.viewmodel.SeriesViewModel;

public interface SeriesHeaderModelBuilder {
  SeriesHeaderModelBuilder uiState(SeriesViewModel viewModel);

  SeriesHeaderModelBuilder flag(boolean value);

  SeriesHeaderModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SeriesHeaderModelBuilder setIdString(CharSequence _idString);
}
