package app.epoxy.models;

/**
 * Setters of the comment item model.
 */
public interface ItemCommentModelBuilder {
  ItemCommentModelBuilder setText(CharSequence text);

  ItemCommentModelBuilder setSpanSizeOverride(com.airbnb.epoxy.u_2.b_2 spanSizeOverride);

  /**
   * The bind and unbind listeners are typed on ItemCommentModel and its holder, so only listeners
   * for that model fit.
   */
  ItemCommentModelBuilder setOnBindListener(
      com.airbnb.epoxy.l0_2<ItemCommentModel, com.airbnb.epoxy.j_2.a_2> onModelBoundListener);

  ItemCommentModelBuilder setOnUnbindListener(
      com.airbnb.epoxy.p0_2<ItemCommentModel, com.airbnb.epoxy.j_2.a_2> onModelUnboundListener);

  ItemCommentModelBuilder setCommentText(String commentText);
}
