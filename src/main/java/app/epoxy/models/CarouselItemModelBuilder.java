package app.epoxy.models;

import android.view.View;

import episode.EpisodeViewModel;

/**
 * setOnLongClick takes a View.OnClickListener, not a View.OnLongClickListener; every setter
 * returns the builder.
 */
public interface CarouselItemModelBuilder {
    CarouselItemModelBuilder setIconRes(int iconRes);
    CarouselItemModelBuilder setStringId(java.lang.CharSequence sequence);
    CarouselItemModelBuilder setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<ItemTrendLargeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);
    CarouselItemModelBuilder setViewModel(EpisodeViewModel viewModel);
    CarouselItemModelBuilder setOnClick(View.OnClickListener onClick);
    CarouselItemModelBuilder setOnLongClick(View.OnClickListener onLongClick);
}
