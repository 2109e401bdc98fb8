/*
 * Each setter returns the builder for chaining; setOnClick takes a View.OnClickListener and
 * setViewModel a ReadingHistoryItemViewModel.
 */
package app.epoxy.models;

import android.view.View;

import app.bookshelf2.ReadingHistoryItemViewModel;

/**
 * Setters of the reading history item model.
 */
public interface ItemReadingHistoryModelBuilder {
  ItemReadingHistoryModelBuilder setViewModel(ReadingHistoryItemViewModel viewModel);

  ItemReadingHistoryModelBuilder id(CharSequence text);

  ItemReadingHistoryModelBuilder setOnClick(View.OnClickListener onClick);
}
