package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import series.viewmodel.SeriesViewModel;

/**
 * Builder for the series description row. Each setter returns the builder so the calls chain.
 */
public interface SeriesDescriptionItemModelBuilder {
  SeriesDescriptionItemModelBuilder setIdentifier(CharSequence charSequence);

  SeriesDescriptionItemModelBuilder setViewModel(SeriesViewModel viewModel);

  SeriesDescriptionItemModelBuilder setOnClick(View.OnClickListener onClick);

  SeriesDescriptionItemModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
