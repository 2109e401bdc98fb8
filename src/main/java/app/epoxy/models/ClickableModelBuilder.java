/*
 * Declares chained setters for a model's id, span size override and click listener; each returns
 * the builder so the calls can be strung together.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

public interface ClickableModelBuilder {
  ClickableModelBuilder id(CharSequence text);
  
  ClickableModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  
  ClickableModelBuilder setOnClickListener(View.OnClickListener onClickListener);
}
