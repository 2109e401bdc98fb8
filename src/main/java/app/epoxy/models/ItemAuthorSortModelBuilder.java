package app.epoxy.models;

import android.view.View;

import com.galletia.rookie.feature.author.AuthorViewModel;

/**
 * Chained setters for a sort row: the selection flag, the click listener and the AuthorViewModel
 * option.
 */
public interface ItemAuthorSortModelBuilder {
    ItemAuthorSortModelBuilder setSelected(boolean selected);

    ItemAuthorSortModelBuilder setIdentifier(CharSequence p0);

    ItemAuthorSortModelBuilder setSpanSizeOverride(com.airbnb.epoxy.u_2.b_2 spanSizeOverride);

    ItemAuthorSortModelBuilder setOnClick(View.OnClickListener onClick);

    ItemAuthorSortModelBuilder setSortOption(AuthorViewModel sortOption);
}
