/*
 * Declares chained setters that BrowseSeriesBindingModel implements for its view model, bound
 * listener, click listener and string id. Each setter returns the builder so calls can follow one
 * another.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.galletia.rookie.feature.search.BrowseSeriesItemViewModel;

public interface BrowseSeriesModelBuilder {
  BrowseSeriesModelBuilder setViewModel(BrowseSeriesItemViewModel viewModel);

  BrowseSeriesModelBuilder onBindListener(
      OnModelBoundListener<BrowseSeriesBindingModel, DataBindingHolder> listener);

  BrowseSeriesModelBuilder setOnClickListener(View.OnClickListener onClick);

  BrowseSeriesModelBuilder setIdString(CharSequence _idString);
}
