/*
 * Each method returns the builder so calls can chain. The bind and unbind listeners are typed to
 * ItemCommentModel with a DataBindingHolder, and afterword takes the text as a String.
 */
package app.epoxy.models;

/**
 * Setters of the episode afterword's item model.
 */
public interface ItemCommentModelBuilder {
  ItemCommentModelBuilder id(CharSequence text);

  ItemCommentModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemCommentModelBuilder onBind(
      com.airbnb.epoxy.OnModelBoundListener<ItemCommentModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemCommentModelBuilder onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<ItemCommentModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemCommentModelBuilder afterword(String afterword);
}
