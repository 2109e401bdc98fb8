/*
 * Chained builder contract: each setter returns the builder, so the filter click listener, id and
 * view model chain in one expression.
 */
package app.epoxy.models;

import android.view.View;

import app.bookshelf2.BookshelfViewModel;

public interface BookmarkedSeriesHeaderItemModelBuilder {
  BookmarkedSeriesHeaderItemModelBuilder setOnFilterButtonClick(View.OnClickListener onFilterButtonClick);

  BookmarkedSeriesHeaderItemModelBuilder id(CharSequence charSequence);

  BookmarkedSeriesHeaderItemModelBuilder setViewModel(BookshelfViewModel viewModel);
}
