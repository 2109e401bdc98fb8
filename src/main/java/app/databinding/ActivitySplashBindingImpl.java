/*
 * Binds five values of the splash layout to its views: the author name to labelView, the message
 * to valueView, and the rotation and two constraint biases to the inner ConstraintLayout
 * mboundView1. Each setter stores its value in the inherited field, sets its dirty bit, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the flags under the lock
 * and updates only the views whose masks match. No observable is registered, so only the setters
 * or invalidateAll start a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Dirty bits: 0x1 messageVerticalBias, 0x2 messageHorizontalBias, 0x4 textRotation, 0x8 message,
 * 0x10 authorName and 0x20 full rebind.
 * Each mask in M is its own bit plus 0x20.
 */
public class ActivitySplashBindingImpl extends TextStatsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final ConstraintLayout mboundView1;

  // views binding flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Only the view and logo ids are looked up here, at indices 4 and 5, which the constructor
    // passes on as the plain View and the ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.logo, 5);
  }

  public ActivitySplashBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the number of observable slots, which is why onFieldChange has nothing to handle.
      super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
    this.labelView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass pushes every current field value to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs the bit, because 0x20 alone matches every mask in
        // executeBindings and the other bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // The three Float ids need a non-null value, since it is unboxed when passed to a float
      // setter; an unknown id returns false and changes nothing.
      if (BR.messageVerticalBias == variableId) {
        setMessageVerticalBias((Float) variable);
      }
      else if (BR.messageHorizontalBias == variableId) {
        setMessageHorizontalBias((Float) variable);
      }
      else if (BR.textRotation == variableId) {
        setTextRotation((Float) variable);
      }
      else if (BR.message == variableId) {
        setMessage((String) variable);
      }
      else if (BR.authorName == variableId) {
        setAuthorName((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Like each setter here, it stores the field before setting the bit, so the pass that
   * requestRebind schedules reads the new value.
   */
  @Override
  public void setAuthorName(final String AuthorName) {
    this.authorName = AuthorName;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.authorName);
    super.requestRebind();
  }

  @Override
  public void setMessage(final String Message) {
    this.message = Message;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void setMessageHorizontalBias(float MessageHorizontalBias) {
    this.messageHorizontalBias = MessageHorizontalBias;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.messageHorizontalBias);
    super.requestRebind();
  }

  @Override
  public void setMessageVerticalBias(float MessageVerticalBias) {
    this.messageVerticalBias = MessageVerticalBias;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.messageVerticalBias);
    super.requestRebind();
  }

  @Override
  public void setTextRotation(float TextRotation) {
    this.textRotation = TextRotation;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.textRotation);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    float viewTextRotation = 0;
    float viewMessageVerticalBias = 0;
    float viewMessageHorizontalBias = 0;
    java.lang.String viewAuthorName = null;
    java.lang.String viewMessage = null;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setter that runs during this pass
      // sets a fresh bit and gets a later pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    viewMessageVerticalBias = messageVerticalBias;
    viewMessageHorizontalBias = messageHorizontalBias;
    viewTextRotation = textRotation;
    viewMessage = message;
    viewAuthorName = authorName;

    // 0x30 means authorName or full rebind.
    if ((dirtyFlags & 0x30L) != 0) {
        TextViewBindingAdapter.setText(this.labelView, viewAuthorName);
    }
    // the rotation is only applied on API 11 and above
    if ((dirtyFlags & 0x24L) != 0) {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
            mboundView1.setRotation(viewTextRotation);
      }
    }
    // 0x23 means either bias or a full rebind. Both biases are passed together, so changing one
    // resends the other's current value.
    if ((dirtyFlags & 0x23L) != 0) {
          // For example, setMessageHorizontalBias(0.3f) sets 0x2, and 0x2 & 0x23 is nonzero, so
          // this call gets 0.3 together with whatever vertical bias is stored.
          BindingAdaptersKt.setConstraintBias(mboundView1, viewMessageHorizontalBias, viewMessageVerticalBias);
    }
    // 0x28 means message or full rebind.
    if ((dirtyFlags & 0x28L) != 0) {
        TextViewBindingAdapter.setText(this.valueView, viewMessage);
    }
  }
}
