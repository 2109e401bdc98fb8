/*
 * Abstract binding base that exposes an AdContainerView as a final field and keeps an
 * EpisodeViewerViewModel variable for subclasses. The constructor stores the view after the
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.EpisodeViewerViewModel;

import com.galletia.rookie.develop.AdContainerView;

public abstract class AdContainerBinding extends ViewDataBinding {
  public final AdContainerView adContainer;

  protected EpisodeViewerViewModel mViewModel;

  protected AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdContainerView adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
