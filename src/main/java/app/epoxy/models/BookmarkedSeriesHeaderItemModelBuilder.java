package app.epoxy.models;

import android.view.View;

import app.bookshelf2.BookshelfViewModel;

/**
 * Unlike the sibling builders, this one offers no span-size setter.
 */
public interface BookmarkedSeriesHeaderItemModelBuilder {
  BookmarkedSeriesHeaderItemModelBuilder setOnClick(View.OnClickListener onClick);

  BookmarkedSeriesHeaderItemModelBuilder setIdentifier(CharSequence charSequence);

  BookmarkedSeriesHeaderItemModelBuilder setViewModel(BookshelfViewModel viewModel);
}
