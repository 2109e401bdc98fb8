package app.epoxy.models;

import android.view.View;

import series.SeriesItemViewModel;

/**
 * setItem takes a SeriesItemViewModel. Every setter returns the builder so calls can be chained.
 */
public interface ItemSeriesItemModelBuilder {
    ItemSeriesItemModelBuilder setOnClick(View.OnClickListener onClick);

    ItemSeriesItemModelBuilder setIdentifier(CharSequence p0);

    ItemSeriesItemModelBuilder setSpanSizeOverride(com.airbnb.epoxy.u_2.b_2 spanSizeOverride);

    ItemSeriesItemModelBuilder setItem(SeriesItemViewModel item);
}
