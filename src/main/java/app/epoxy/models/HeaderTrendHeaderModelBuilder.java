package app.epoxy.models;

import app.viewmodel.TrendViewModel;

/**
 * Every setter returns the builder for chaining; setOnFilterClicked takes a listener typed to
 * HeaderTrendHeaderEpoxyModel.
 */
public interface HeaderTrendHeaderModelBuilder {
    HeaderTrendHeaderModelBuilder setViewModel(TrendViewModel viewModel);
    HeaderTrendHeaderModelBuilder setDisplayModeButtonDrawableRes(int displayModeButtonDrawableRes);
    HeaderTrendHeaderModelBuilder setTitleDrawableRes(int titleDrawableRes);
    HeaderTrendHeaderModelBuilder setOnFilterClicked(com.airbnb.epoxy.n0_2<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.j_2.a_2> listener);
    HeaderTrendHeaderModelBuilder setStringId(java.lang.CharSequence sequence);
    HeaderTrendHeaderModelBuilder setSpanSizeOverride(
      com.airbnb.epoxy.u_2.b_2 callback);
}
