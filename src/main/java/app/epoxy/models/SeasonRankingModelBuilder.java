/*
 * Chaining setters for a ranking row that has series data, its string id and click listener.
 */
package app.epoxy.models;

import android.view.View;

import com.galletia.rookie.feature.ranking.RankState;

public interface SeasonRankingModelBuilder {
    SeasonRankingModelBuilder rankingItem(RankState.HasSeries rankingItem);

    SeasonRankingModelBuilder setStringId(CharSequence id);

    SeasonRankingModelBuilder onClick(View.OnClickListener onClick);
}
