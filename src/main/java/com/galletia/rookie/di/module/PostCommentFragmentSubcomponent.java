/*
 * Declares the Dagger Android injector for PostCommentFragment, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.comments.PostCommentFragment;

public abstract interface PostCommentFragmentSubcomponent extends dagger.android.AndroidInjector<PostCommentFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<PostCommentFragment> {}
}
