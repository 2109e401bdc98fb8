/*
 * Chaining setters for the date, string id and span override, implemented by
 * HeaderTrendDateBindingModel.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface HeaderTrendDateModelBuilder {
    HeaderTrendDateModelBuilder setDate(String date);

    HeaderTrendDateModelBuilder setStringId(CharSequence id);

    HeaderTrendDateModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
