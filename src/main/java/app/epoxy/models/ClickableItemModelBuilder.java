package app.epoxy.models;

import android.view.View;

import app.follow.SeriesItemViewModel;

/**
 * viewModel takes an ItemViewModel; each setter returns the builder for chaining.
 */
public interface ClickableItemModelBuilder {
    ClickableItemModelBuilder id(java.lang.CharSequence sequence);
    ClickableItemModelBuilder setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);
    ClickableItemModelBuilder onClick(View.OnClickListener onClick);
    ClickableItemModelBuilder viewModel(SeriesItemViewModel viewModel);
}
