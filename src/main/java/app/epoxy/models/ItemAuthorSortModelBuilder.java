package app.epoxy.models;

import android.view.View;

import com.galletia.rookie.feature.author.AuthorViewModel;

/**
 * Chained setters for a user row: the author badge flag, the click listener and the
 * AuthorViewModel.
 */
public interface ItemAuthorSortModelBuilder {
    ItemAuthorSortModelBuilder isAuthorBadgeVisible(boolean isAuthorBadgeVisible);

    ItemAuthorSortModelBuilder identifier(CharSequence p0);

    ItemAuthorSortModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemAuthorSortModelBuilder onClick(View.OnClickListener onClick);

    ItemAuthorSortModelBuilder viewModel(AuthorViewModel viewModel);
}
