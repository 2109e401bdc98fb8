package app.epoxy.models;

import com.galletia.rookie.feature.ranking.SeasonRankingViewModel;

/**
 * Setters of the ranking item model.
 */
public interface RankingItemModelBuilder {
  /**
   * Setters return the builder, so calls can be chained.
   */
  RankingItemModelBuilder setText(CharSequence text);

  RankingItemModelBuilder setRankingItem(SeasonRankingViewModel rankingItem);

  RankingItemModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
