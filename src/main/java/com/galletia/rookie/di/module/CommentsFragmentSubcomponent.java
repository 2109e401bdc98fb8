/*
 * Declares the Dagger Android injector for CommentsFragment, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.comments.CommentsFragment;

public abstract interface CommentsFragmentSubcomponent extends dagger.android.AndroidInjector<CommentsFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<CommentsFragment> {}
}
