/*
 * Each method returns the builder for chaining. In ItemTimelineNotificationCommentedModel, setText
 * passes its argument to the base id method rather than storing text, while the other three set
 * the bound fields.
 */
package app.epoxy.models;

import android.view.View;

import app.notification2.CommentNotificationItem;
import app.notification2.CommentedNotificationViewModel;

/**
 * Setters of the timeline "commented" notification item model.
 */
public interface ItemTimelineNotificationCommentedModelBuilder {
  ItemTimelineNotificationCommentedModelBuilder viewModel(
      CommentedNotificationViewModel viewModel);

  ItemTimelineNotificationCommentedModelBuilder item(CommentNotificationItem item);

  ItemTimelineNotificationCommentedModelBuilder setText(CharSequence text);

  ItemTimelineNotificationCommentedModelBuilder onClick(View.OnClickListener onClick);
}
