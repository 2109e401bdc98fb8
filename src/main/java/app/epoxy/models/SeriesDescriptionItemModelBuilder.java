/*
 * Chained builder contract for a series description model: the id, SeriesViewModel, click listener
 * and span-size override setters each return the builder so they chain.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import series.viewmodel.SeriesViewModel;

public interface SeriesDescriptionItemModelBuilder {
  SeriesDescriptionItemModelBuilder id(CharSequence charSequence);

  SeriesDescriptionItemModelBuilder viewModel(SeriesViewModel viewModel);

  SeriesDescriptionItemModelBuilder onClick(View.OnClickListener onClick);

  SeriesDescriptionItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
