package app.epoxy.models;

import android.view.View;

import app.bookshelf2.BookmarkedSeriesItemViewModel;

import com.airbnb.epoxy.j_2;
import com.airbnb.epoxy.l0_2;

/**
 * Builder for BookmarkedSeriesModel. Each setter returns the builder for chaining. The four click
 * listeners matter to diffing only as set or unset.
 */
public interface BookmarkedSeriesModelBuilder
{
    BookmarkedSeriesModelBuilder viewModel(BookmarkedSeriesItemViewModel item);

    BookmarkedSeriesModelBuilder onClick(View.OnClickListener onClickListener);

    BookmarkedSeriesModelBuilder onLastReadEpisodeClick(View.OnClickListener onLastReadEpisodeClick);

    BookmarkedSeriesModelBuilder onLatestEpisodeClick(View.OnClickListener onClickListener);

    BookmarkedSeriesModelBuilder onMenuClick(View.OnClickListener onMenuClick);

    /**
     * A set listener makes the model unequal to one without a listener.
     */
    BookmarkedSeriesModelBuilder onModelBoundListener(l0_2<BookmarkedSeriesModel, j_2.a_2> listener);

    BookmarkedSeriesModelBuilder id(CharSequence s);
}
