package app.epoxy.models;

import android.view.View;

import app.follow.SeriesItemViewModel;

/**
 * viewModel takes a SeriesItemViewModel. Every setter returns the builder so calls can be chained.
 */
public interface ItemSeriesItemModelBuilder {
    ItemSeriesItemModelBuilder onClick(View.OnClickListener onClick);

    ItemSeriesItemModelBuilder id(CharSequence p0);

    ItemSeriesItemModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemSeriesItemModelBuilder viewModel(SeriesItemViewModel item);
}
