package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Setters return the builder for chaining; setEnabled takes a boxed Boolean, so null can be
 * passed.
 */
public interface ClickableTextModelBuilder {
    ClickableTextModelBuilder setText(String text);

    ClickableTextModelBuilder setOnClick(View.OnClickListener onClick);

    ClickableTextModelBuilder setStringId(CharSequence id);

    ClickableTextModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ClickableTextModelBuilder setEnabled(Boolean enabled);
}
