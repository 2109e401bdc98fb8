package app.epoxy.models;

import android.view.View;

import app.timeline.EpisodeViewModel;

import com.airbnb.epoxy.j_2;
import com.airbnb.epoxy.l0_2;

/**
 * Chained setters for TimelineEpisodeModel. The bound listener is typed on that model and on
 * j_2.a_2 as holder.
 */
public interface TimelineEpisodeModelBuilder {
  TimelineEpisodeModelBuilder setText(CharSequence text);
  
  TimelineEpisodeModelBuilder setModelBoundListener(l0_2<TimelineEpisodeModel, j_2.a_2> modelBoundListener);
  
  TimelineEpisodeModelBuilder setViewModel(EpisodeViewModel viewModel);
  
  TimelineEpisodeModelBuilder setOnClickListener(View.OnClickListener onClickListener);
}
