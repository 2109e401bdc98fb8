/*
 * Chained-setter contract that UserSeriesModel implements: a UserSeriesItemViewModel, one click
 * listener and a string id.
 */
package app.epoxy.models;

import android.view.View;

import com.galletia.rookie.feature.author.UserSeriesItemViewModel;

public interface UserSeriesModelBuilder
{
    UserSeriesModelBuilder viewModel(UserSeriesItemViewModel seriesItemViewModel);

    UserSeriesModelBuilder onClick(View.OnClickListener onClickListener);

    UserSeriesModelBuilder id(CharSequence charSequence);
}
