package app.epoxy.models;

import android.view.View;

import app.notification2.StatusMessageNotificationViewModel;

/**
 * Setters return the builder so calls can be chained in one expression.
 */
public interface TimelineStatusMessageModelBuilder {
    TimelineStatusMessageModelBuilder setStringId(CharSequence id);

    TimelineStatusMessageModelBuilder setOnClick(View.OnClickListener onClick);

    TimelineStatusMessageModelBuilder setViewModel(StatusMessageNotificationViewModel viewModel);
}
