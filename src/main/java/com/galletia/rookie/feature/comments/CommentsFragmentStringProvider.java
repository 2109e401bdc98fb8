/*
 * Supplies a String to Dagger by asking the ArgumentProvider for the episode id of the
 * CommentsFragment obtained from the fragment provider. get() resolves the fragment on every call
 * and delegates to provideString.
 */
package com.galletia.rookie.feature.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsFragmentStringProvider implements Factory<String> {
  private final CommentsFragment.ArgumentProvider argumentProvider;

  private final Provider<CommentsFragment> fragmentProvider;

  public CommentsFragmentStringProvider(CommentsFragment.ArgumentProvider argumentProvider,
      Provider<CommentsFragment> fragmentProvider) {
    this.argumentProvider = argumentProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideString(argumentProvider, fragmentProvider.get());
  }

  public static CommentsFragmentStringProvider create(
      CommentsFragment.ArgumentProvider argumentProvider,
      Provider<CommentsFragment> fragmentProvider) {
    return new CommentsFragmentStringProvider(argumentProvider, fragmentProvider);
  }

  public static String provideString(CommentsFragment.ArgumentProvider argumentProvider,
      CommentsFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException when episodeIdOf returns null, so a
    // fragment without an id fails here instead of injecting null.
    return Preconditions.checkNotNull(argumentProvider.episodeIdOf(fragment));
  }
}
