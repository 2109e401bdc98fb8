/*
 * Declares the Dagger Android injector for PostCommentActivity, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.comments.PostCommentActivity;

public abstract interface PostCommentActivitySubcomponent extends dagger.android.AndroidInjector<PostCommentActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<PostCommentActivity> {}
}
