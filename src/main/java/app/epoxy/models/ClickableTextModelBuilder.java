package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Setters return the builder for chaining; setIsFavorited takes a boxed Boolean, so null can be
 * passed.
 */
public interface ClickableTextModelBuilder {
    ClickableTextModelBuilder setFavoriteCount(String favoriteCount);

    ClickableTextModelBuilder setFavoriteButtonListener(View.OnClickListener favoriteButtonListener);

    ClickableTextModelBuilder setStringId(CharSequence id);

    ClickableTextModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ClickableTextModelBuilder setIsFavorited(Boolean isFavorited);
}
