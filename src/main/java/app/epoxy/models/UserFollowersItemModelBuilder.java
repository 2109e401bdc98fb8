package app.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.galletia.rookie.feature.author.UserProfileViewModel;

/**
 * Each setter returns the builder, so the calls can be chained in one expression.
 */
public interface UserFollowersItemModelBuilder {
  UserFollowersItemModelBuilder setIdentifier(CharSequence charSequence);

  UserFollowersItemModelBuilder setViewModel(UserProfileViewModel viewModel);

  UserFollowersItemModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
