package app.epoxy.models;

import com.airbnb.epoxy.u_2;

/**
 * Each setter returns the builder so values can be set in one chained expression.
 */
public interface ViewerCommentModelBuilder {
  ViewerCommentModelBuilder setTitle(String title);
  
  ViewerCommentModelBuilder setSubtitle(String subtitle);
  
  ViewerCommentModelBuilder setText(CharSequence text);
  
  ViewerCommentModelBuilder setSpanSizeOverride(u_2.b_2 spanSizeOverride);
  
  ViewerCommentModelBuilder setIconResource(int iconResource);
  
  ViewerCommentModelBuilder setHighlighted(boolean highlighted);
  
  ViewerCommentModelBuilder setMaxLines(int maxLines);
}
