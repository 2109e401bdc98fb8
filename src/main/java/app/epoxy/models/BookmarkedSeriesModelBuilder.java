/*
 * Builder contract for BookmarkedSeriesModel: chained setters for the row's view model, four click
 * listeners, the bound listener and a string id. BookmarkedSeriesModel implements it with
 * covariant return types.
 */
package app.epoxy.models;

import android.view.View;

import app.bookshelf2.BookmarkedSeriesItemViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface BookmarkedSeriesModelBuilder
{
    BookmarkedSeriesModelBuilder viewModel(BookmarkedSeriesItemViewModel item);

    BookmarkedSeriesModelBuilder onClick(View.OnClickListener onClickListener);

    BookmarkedSeriesModelBuilder onLastReadEpisodeClick(View.OnClickListener onLastReadEpisodeClick);

    BookmarkedSeriesModelBuilder onLatestEpisodeClick(View.OnClickListener onClickListener);

    BookmarkedSeriesModelBuilder onMenuClick(View.OnClickListener onMenuClick);

    BookmarkedSeriesModelBuilder onModelBoundListener(OnModelBoundListener<BookmarkedSeriesModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    BookmarkedSeriesModelBuilder id(CharSequence s);
}
