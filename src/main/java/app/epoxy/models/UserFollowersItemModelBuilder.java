/*
 * Chained builder contract: the id, UserProfileViewModel and span-size override setters each
 * return the builder, so they chain in one expression.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.galletia.rookie.feature.author.UserProfileViewModel;

public interface UserFollowersItemModelBuilder {
  UserFollowersItemModelBuilder id(CharSequence charSequence);

  UserFollowersItemModelBuilder viewModel(UserProfileViewModel viewModel);

  UserFollowersItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
