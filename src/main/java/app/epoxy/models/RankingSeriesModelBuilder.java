package app.epoxy.models;

import android.view.View;

import app.viewmodel.SeriesItemViewModel;

import com.galletia.rookie.feature.ranking.RankingTab;

/**
 * Setters return the builder so calls chain. RankingSeriesModel implements it and narrows each
 * return type to itself.
 */
public interface RankingSeriesModelBuilder {
  RankingSeriesModelBuilder setText(CharSequence text);
  
  RankingSeriesModelBuilder setOnClickListener(View.OnClickListener onClickListener);
  
  RankingSeriesModelBuilder setDisplayType(RankingTab displayType);
  
  RankingSeriesModelBuilder setViewModel(SeriesItemViewModel viewModel);
}
