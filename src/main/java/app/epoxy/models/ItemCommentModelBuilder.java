package app.epoxy.models;

/**
 * Setters of the comment item model.
 */
public interface ItemCommentModelBuilder {
  ItemCommentModelBuilder setText(CharSequence text);

  ItemCommentModelBuilder setSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The bind and unbind listeners are typed on ItemCommentModel and its holder, so only listeners
   * for that model fit.
   */
  ItemCommentModelBuilder setOnBindListener(
      com.airbnb.epoxy.OnModelBoundListener<ItemCommentModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemCommentModelBuilder setOnUnbindListener(
      com.airbnb.epoxy.OnModelUnboundListener<ItemCommentModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemCommentModelBuilder setCommentText(String commentText);
}
