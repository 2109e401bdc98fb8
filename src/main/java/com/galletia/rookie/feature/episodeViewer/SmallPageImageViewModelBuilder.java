/*
 * Declares the chainable setters that SmallPageImageViewModel implements, each returning the
 * builder. key sets the model id from text, spanSizeOverride supplies a span callback, and onBind
 * and onUnbind take listeners typed to SmallPageImageViewModel and SinglePageView.
 */
package com.galletia.rookie.feature.episodeViewer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.viewmodel2.PageImageViewModel;

public abstract interface SmallPageImageViewModelBuilder {
  public abstract SmallPageImageViewModelBuilder pageImageViewModel(
      PageImageViewModel pageImageViewModel);

  public abstract SmallPageImageViewModelBuilder key(CharSequence key);

  public abstract SmallPageImageViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  public abstract SmallPageImageViewModelBuilder onBind(
      OnModelBoundListener<SmallPageImageViewModel, SinglePageView> listener);

  public abstract SmallPageImageViewModelBuilder onUnbind(
      OnModelUnboundListener<SmallPageImageViewModel, SinglePageView> listener);
}
