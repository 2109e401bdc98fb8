/*
 * Chained setters for the header model's identifier, span size override and author, each returning
 * the builder.
 */
package app.epoxy.models;

import com.galletia.rookie.feature.author.UserProfileViewModel;

public interface HeaderUserSeriesModelBuilder {
    HeaderUserSeriesModelBuilder setIdentifier(CharSequence p0);

    HeaderUserSeriesModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HeaderUserSeriesModelBuilder author(UserProfileViewModel author);
}
