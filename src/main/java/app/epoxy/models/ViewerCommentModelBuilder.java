/*
 * Declares chained setters for a viewer comment model: two strings, an id, a span size override,
 * two ints and a boolean flag, each returning the builder so calls can continue.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;

public interface ViewerCommentModelBuilder {
  ViewerCommentModelBuilder aggregatedDate(String aggregatedDate);
  
  ViewerCommentModelBuilder magazineCategory(String magazineCategory);
  
  ViewerCommentModelBuilder id(CharSequence text);
  
  ViewerCommentModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  
  ViewerCommentModelBuilder typeTextRes(int typeTextRes);
  
  ViewerCommentModelBuilder isMagazineCategoryGroup(boolean isMagazineCategoryGroup);
  
  ViewerCommentModelBuilder titleImageResId(int titleImageResId);
}
