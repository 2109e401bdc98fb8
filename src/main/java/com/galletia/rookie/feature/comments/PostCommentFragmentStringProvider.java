/*
 * Supplies a String to Dagger by asking the PostCommentFragment ArgumentProvider for the episode
 * id of the fragment obtained from the fragment provider. get() looks up the fragment on every
 * call and delegates to provideString.
 */
package com.galletia.rookie.feature.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostCommentFragmentStringProvider implements Factory<String> {
  private final PostCommentFragment.ArgumentProvider argumentProvider;

  private final Provider<PostCommentFragment> fragmentProvider;

  public PostCommentFragmentStringProvider(PostCommentFragment.ArgumentProvider argumentProvider,
      Provider<PostCommentFragment> fragmentProvider) {
    this.argumentProvider = argumentProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideString(argumentProvider, fragmentProvider.get());
  }

  public static PostCommentFragmentStringProvider create(
      PostCommentFragment.ArgumentProvider argumentProvider,
      Provider<PostCommentFragment> fragmentProvider) {
    return new PostCommentFragmentStringProvider(argumentProvider, fragmentProvider);
  }

  public static String provideString(PostCommentFragment.ArgumentProvider argumentProvider,
      PostCommentFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException when episodeIdOf returns null, so a
    // missing id fails at injection time rather than passing null into the dependency graph.
    return Preconditions.checkNotNull(argumentProvider.episodeIdOf(fragment));
  }
}
