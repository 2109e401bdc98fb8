package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Chained setters for the comment header row; each returns the builder.
 */
public interface GarteZaHeaderModelBuilder {

    GarteZaHeaderModelBuilder setIdString(CharSequence idString);


    GarteZaHeaderModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    GarteZaHeaderModelBuilder setOnClick(View.OnClickListener onClick);
}
