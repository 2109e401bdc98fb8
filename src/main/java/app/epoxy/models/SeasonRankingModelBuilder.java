package app.epoxy.models;

import android.view.View;

import com.galletia.rookie.feature.ranking.RankState;

/**
 * Setters return the builder so ranking rows can be configured in one chain.
 */
public interface SeasonRankingModelBuilder {
    SeasonRankingModelBuilder setRankingItem(RankState.HasSeries rankingItem);

    SeasonRankingModelBuilder setStringId(CharSequence id);

    SeasonRankingModelBuilder setOnClick(View.OnClickListener onClick);
}
