package app.epoxy.models;

import android.view.View;

import app.viewmodel2.EpisodeViewModel;

/**
 * setSummaryViewModel takes an EpisodeViewModel. Every setter returns the builder so calls can be chained.
 */
public interface ItemSeriesModelBuilder {
    ItemSeriesModelBuilder setOnClickListener(View.OnClickListener onClick);

    ItemSeriesModelBuilder setSummaryViewModel(EpisodeViewModel series);

    ItemSeriesModelBuilder id(CharSequence p0);

    ItemSeriesModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
