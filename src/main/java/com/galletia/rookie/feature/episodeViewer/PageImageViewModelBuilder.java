/*
 * Declares chainable setters for a page image, a text key, a span size callback, and bind and
 * unbind listeners, each returning the builder. Unlike the other builders here, its listener types
 * name SpreadLargePageImageViewModel and DefaultPageStripView instead of a model matching the
 * builder's own name.
 */
package com.galletia.rookie.feature.episodeViewer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.viewmodel2.PageImageViewModel;

public abstract interface PageImageViewModelBuilder {
  public abstract PageImageViewModelBuilder pageImageViewModel(
      PageImageViewModel pageImageViewModel);

  public abstract PageImageViewModelBuilder key(CharSequence key);

  public abstract PageImageViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  public abstract PageImageViewModelBuilder onBind(
      OnModelBoundListener<SpreadLargePageImageViewModel, DefaultPageStripView> listener);

  public abstract PageImageViewModelBuilder onUnbind(
      OnModelUnboundListener<SpreadLargePageImageViewModel, DefaultPageStripView> listener);
}
