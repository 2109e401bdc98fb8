/*
 * Chained builder contract: setting the identifier or span-size override returns the builder for
 * further calls.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface HeaderStatusMessageModelBuilder {
  HeaderStatusMessageModelBuilder setIdentifier(CharSequence charSequence);

  HeaderStatusMessageModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
