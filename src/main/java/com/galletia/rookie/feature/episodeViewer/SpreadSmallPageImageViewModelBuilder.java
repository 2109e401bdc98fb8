/*
 * Declares the chainable setters that SpreadSmallPageImageViewModel implements, each returning the
 * builder so that calls can be chained. key derives the model id from text, spanSizeOverride
 * supplies a span callback, and onBind and onUnbind take listeners typed to
 * SpreadSmallPageImageViewModel and DefaultSinglePageView.
 */
package com.galletia.rookie.feature.episodeViewer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.viewmodel2.PageImageViewModel;

public abstract interface SpreadSmallPageImageViewModelBuilder {
  public abstract SpreadSmallPageImageViewModelBuilder pageImageViewModel(PageImageViewModel pageImageViewModel);

  public abstract SpreadSmallPageImageViewModelBuilder key(CharSequence key);

  public abstract SpreadSmallPageImageViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  public abstract SpreadSmallPageImageViewModelBuilder onBind(
      OnModelBoundListener<SpreadSmallPageImageViewModel, DefaultSinglePageView> listener);

  public abstract SpreadSmallPageImageViewModelBuilder onUnbind(
      OnModelUnboundListener<SpreadSmallPageImageViewModel, DefaultSinglePageView> listener);
}
