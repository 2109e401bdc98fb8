/*
 * Declares the chained setters for a list item model: a comment balloon image resource, a string
 * id, a bound listener typed on ItemTrendLargeModel, an EpisodeViewModel, an item click listener
 * and a comment balloon click listener.
 */
package app.epoxy.models;

import android.view.View;

import episode.EpisodeViewModel;

/**
 * Every setter returns the builder.
 */
public interface CarouselItemModelBuilder {
    CarouselItemModelBuilder setCommentBalloonImageRes(int commentBalloonImageRes);
    CarouselItemModelBuilder setStringId(java.lang.CharSequence sequence);
    CarouselItemModelBuilder setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<ItemTrendLargeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);
    CarouselItemModelBuilder setViewModel(EpisodeViewModel viewModel);
    CarouselItemModelBuilder setOnItemClickListener(View.OnClickListener onItemClickListener);
    CarouselItemModelBuilder setOnCommentBalloonClick(View.OnClickListener onCommentBalloonClick);
}
