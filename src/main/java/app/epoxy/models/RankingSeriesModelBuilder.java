/*
 * Declares the chained setters a caller uses to fill a ranked series row: id, click listener,
 * display type and series view model, each returning the builder.
 */
package app.epoxy.models;

import android.view.View;

import app.viewmodel.SeriesItemViewModel;

import com.galletia.rookie.feature.ranking.RankingTab;

public interface RankingSeriesModelBuilder {
  RankingSeriesModelBuilder id(CharSequence text);
  
  RankingSeriesModelBuilder onClickListener(View.OnClickListener onClickListener);
  
  RankingSeriesModelBuilder displayType(RankingTab displayType);
  
  RankingSeriesModelBuilder viewModel(SeriesItemViewModel viewModel);
}
