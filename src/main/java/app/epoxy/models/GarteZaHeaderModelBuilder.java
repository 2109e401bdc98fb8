/*
 * Chainable setters for a header row's string id, grid span override and click listener, each
 * returning the builder.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

public interface GarteZaHeaderModelBuilder {

    GarteZaHeaderModelBuilder id(CharSequence idString);


    GarteZaHeaderModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    GarteZaHeaderModelBuilder onClick(View.OnClickListener onClick);
}
