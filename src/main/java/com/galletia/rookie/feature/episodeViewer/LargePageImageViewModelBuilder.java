/*
 * Declares the chainable setters that LargePageImageViewModel implements, each returning the
 * builder so that calls can be chained. key sets the model id from text, spanSizeOverride supplies
 * a span callback, and onBind and onUnbind take listeners typed to LargePageImageViewModel and
 * PageStripView.
 */
package com.galletia.rookie.feature.episodeViewer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.viewmodel2.PageImageViewModel;

public abstract interface LargePageImageViewModelBuilder {
  public abstract LargePageImageViewModelBuilder pageImageViewModel(
      PageImageViewModel pageImageViewModel);

  public abstract LargePageImageViewModelBuilder key(CharSequence key);

  public abstract LargePageImageViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  public abstract LargePageImageViewModelBuilder onBind(
      OnModelBoundListener<LargePageImageViewModel, PageStripView> listener);

  public abstract LargePageImageViewModelBuilder onUnbind(
      OnModelUnboundListener<LargePageImageViewModel, PageStripView> listener);
}
