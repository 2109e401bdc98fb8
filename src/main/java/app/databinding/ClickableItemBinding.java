/*
 * Abstract binding base for a clickable row with title, divider and trailing views.
 * ViewClickBinding sets the protected click listener and applies it to the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {
  public final TextView title;

  public final View divider;

  public final View trailingView;

  protected View.OnClickListener mClickListener;

  protected ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider, View trailingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.trailingView = trailingView;
  }
}
