/*
 * Chained-setter contract taking a SeriesViewModel as uiState, a string id and a span-size
 * override callback.
 */
package app.epoxy.models;

import series.viewmodel.SeriesViewModel;

import com.airbnb.epoxy.EpoxyModel;

public interface ContentModelBuilder
{
    ContentModelBuilder uiState(SeriesViewModel uiState);

    ContentModelBuilder id(CharSequence s);

    ContentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
