package app.epoxy.models;

import android.view.View;

import item.ItemViewModel;

/**
 * setViewModel takes an ItemViewModel; each setter returns the builder for chaining.
 */
public interface ClickableItemModelBuilder {
    ClickableItemModelBuilder setStringId(java.lang.CharSequence sequence);
    ClickableItemModelBuilder setSpanSizeOverride(
      com.airbnb.epoxy.u_2.b_2 callback);
    ClickableItemModelBuilder setOnClick(View.OnClickListener onClick);
    ClickableItemModelBuilder setViewModel(ItemViewModel viewModel);
}
