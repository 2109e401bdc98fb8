/*
 * Each setter returns the builder for chaining; viewModel takes a SeasonRankingViewModel, and
 * spanSizeOverride takes the base model's span size callback.
 */
package app.epoxy.models;

import com.galletia.rookie.feature.ranking.SeasonRankingViewModel;

/**
 * Setters of the ranking item model.
 */
public interface RankingItemModelBuilder {
  RankingItemModelBuilder id(CharSequence text);

  RankingItemModelBuilder viewModel(SeasonRankingViewModel rankingItem);

  RankingItemModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
