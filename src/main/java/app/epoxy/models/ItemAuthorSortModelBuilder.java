package app.epoxy.models;

import android.view.View;

import com.galletia.rookie.feature.author.AuthorViewModel;

/**
 * Chained setters for a sort row: the selection flag, the click listener and the AuthorViewModel
 * option.
 */
public interface ItemAuthorSortModelBuilder {
    ItemAuthorSortModelBuilder selected(boolean selected);

    ItemAuthorSortModelBuilder identifier(CharSequence p0);

    ItemAuthorSortModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemAuthorSortModelBuilder onClick(View.OnClickListener onClick);

    ItemAuthorSortModelBuilder author(AuthorViewModel sortOption);
}
