package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.u_2;

/**
 * Chained setters. Implementations may narrow each return type to themselves, as the models here
 * do.
 */
public interface ClickableModelBuilder {
  ClickableModelBuilder setText(CharSequence text);
  
  ClickableModelBuilder setSpanSizeOverride(u_2.b_2 spanSizeOverride);
  
  ClickableModelBuilder setOnClickListener(View.OnClickListener onClickListener);
}
