/*
 * Declares the injector that fills a CommentsActivity's fields, with a Builder that creates one
 * per activity instance.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.comments.CommentsActivity;

import dagger.android.AndroidInjector;

public interface CommentsActivitySubcomponent extends AndroidInjector<CommentsActivity> {
  interface Builder extends AndroidInjector.Factory<CommentsActivity> {}
}
