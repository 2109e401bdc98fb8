/*
 * Declares the chained setters that HeaderTrendHeaderEpoxyModel implements, each returning the
 * builder: the TrendViewModel, two drawable resource ints, a typed OnModelClickListener for the
 * filter, a string id and a span size override.
 */
package app.epoxy.models;

import app.viewmodel.TrendViewModel;

public interface HeaderTrendHeaderModelBuilder {
    HeaderTrendHeaderModelBuilder setViewModel(TrendViewModel viewModel);
    HeaderTrendHeaderModelBuilder setDisplayModeButtonDrawableRes(int displayModeButtonDrawableRes);
    HeaderTrendHeaderModelBuilder setTitleDrawableRes(int titleDrawableRes);
    HeaderTrendHeaderModelBuilder setOnFilterClicked(com.airbnb.epoxy.OnModelClickListener<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);
    HeaderTrendHeaderModelBuilder setStringId(java.lang.CharSequence sequence);
    HeaderTrendHeaderModelBuilder setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);
}
