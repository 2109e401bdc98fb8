/*
 * Abstract binding base for a status panel. The constructor assigns its seven view fields once,
 * and the view model and loading flag are state that ReadingProgressBinding sets and reads in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import series.viewmodel.SeriesViewModel;

public abstract class StatusPanelBinding extends ViewDataBinding {
  public final TextView pageView;

  public final TextView suffixView;

  public final Guideline guidelineBottom;

  public final Guideline guidelineTop;

  public final TextView valueView;

  public final TextView pageViewSuffixTextView;

  public final TextView statusView;

  /**
   * This stays null until setViewModel runs; ReadingProgressBinding then writes zero counts and a
   * null status.
   */
  protected SeriesViewModel mViewModel;

  /**
   * Starts false and is read without the lock at the start of each executeBindings pass in
   * ReadingProgressBinding.
   */
  protected boolean mLoading;

  protected StatusPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageView, TextView suffixView, Guideline guidelineBottom, Guideline guidelineTop,
      TextView valueView, TextView pageViewSuffixTextView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.suffixView = suffixView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.valueView = valueView;
    this.pageViewSuffixTextView = pageViewSuffixTextView;
    this.statusView = statusView;
  }
}
