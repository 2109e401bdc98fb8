package app.epoxy.models;

import android.view.View;

import episode.EpisodeViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Chained setters for TimelineEpisodeModel. The bound listener is typed on that model and on
 * DataBindingEpoxyModel.DataBindingHolder as holder.
 */
public interface TimelineEpisodeModelBuilder {
  TimelineEpisodeModelBuilder id(CharSequence text);
  
  TimelineEpisodeModelBuilder onModelBound(OnModelBoundListener<TimelineEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener);
  
  TimelineEpisodeModelBuilder viewModel(EpisodeViewModel viewModel);
  
  TimelineEpisodeModelBuilder onClickListener(View.OnClickListener onClickListener);
}
