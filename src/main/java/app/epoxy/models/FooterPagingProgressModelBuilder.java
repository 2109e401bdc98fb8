/*
 * Chainable setters for a footer's string id and grid span override, each returning the builder.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface FooterPagingProgressModelBuilder {

    FooterPagingProgressModelBuilder setIdString(CharSequence idString);


    FooterPagingProgressModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
