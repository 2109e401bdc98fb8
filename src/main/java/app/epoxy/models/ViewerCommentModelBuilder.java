package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Each setter returns the builder so values can be set in one chained expression.
 */
public interface ViewerCommentModelBuilder {
  ViewerCommentModelBuilder title(String title);
  
  ViewerCommentModelBuilder subtitle(String subtitle);
  
  ViewerCommentModelBuilder id(CharSequence text);
  
  ViewerCommentModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  
  ViewerCommentModelBuilder iconResource(int iconResource);
  
  ViewerCommentModelBuilder highlighted(boolean highlighted);
  
  ViewerCommentModelBuilder maxLines(int maxLines);
}
