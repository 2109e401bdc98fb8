/*
 * Keeps final references to a header's action button, two text labels and an icon. They are
 * assigned once in the constructor, after ViewDataBinding receives the root view and local field
 * count. The bindable values sit in protected fields, so subclasses can read them while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header binding with a count string and a click listener as its bindable variables.
 */
public abstract class AbstractTitleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ImageView iconView;

  @Bindable
  protected String mCount;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected AbstractTitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView label1, TextView label2, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.label1 = label1;
    this.label2 = label2;
    this.iconView = iconView;
  }
}
