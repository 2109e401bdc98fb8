package app.epoxy.models;

import android.view.View;

import episode.EpisodeViewModel;

/**
 * setSeries takes an EpisodeViewModel. Every setter returns the builder so calls can be chained.
 */
public interface ItemSeriesModelBuilder {
    ItemSeriesModelBuilder setOnClick(View.OnClickListener onClick);

    ItemSeriesModelBuilder setSeries(EpisodeViewModel series);

    ItemSeriesModelBuilder setIdentifier(CharSequence p0);

    ItemSeriesModelBuilder setSpanSizeOverride(com.airbnb.epoxy.u_2.b_2 spanSizeOverride);
}
