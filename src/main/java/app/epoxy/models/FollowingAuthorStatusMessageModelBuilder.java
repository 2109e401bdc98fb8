/*
 * Chainable setters for a status-message row's string id, click listener and view model, each
 * returning the builder so all three fit in one expression.
 */
package app.epoxy.models;

import android.view.View;

import app.viewmodel.StatusMessageItemViewModel;

public interface FollowingAuthorStatusMessageModelBuilder {

    FollowingAuthorStatusMessageModelBuilder setIdString(CharSequence idString);

    FollowingAuthorStatusMessageModelBuilder setOnClick(View.OnClickListener onClick);

    FollowingAuthorStatusMessageModelBuilder setViewModel(StatusMessageItemViewModel viewModel);
}
