/*
 * Chaining setters for a status-message timeline row, implemented by
 * TimelineStatusMessageBindingModel, covering its string id, click listener and view model.
 */
package app.epoxy.models;

import android.view.View;

import app.notification2.StatusMessageNotificationViewModel;

public interface TimelineStatusMessageModelBuilder {
    TimelineStatusMessageModelBuilder setStringId(CharSequence id);

    TimelineStatusMessageModelBuilder onClick(View.OnClickListener onClick);

    TimelineStatusMessageModelBuilder viewModel(StatusMessageNotificationViewModel viewModel);
}
