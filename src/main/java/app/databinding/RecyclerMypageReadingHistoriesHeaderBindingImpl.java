/*
 * Data binding for a header row whose action button calls openEmptyPresentation on a
 * BookshelfViewModel. The constructor maps the views from the root, creates the click callback
 * once and calls invalidateAll, which schedules the first bind. executeBindings attaches that
 * callback only on a full rebind. setViewModel only stores the model and marks it dirty, because
 * onClick reads the current viewModel field at click time. mDirtyFlags is shared across threads
 * and read or written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import app.bookshelf2.BookshelfViewModel;

/**
 * Binds only a click handler to the action button. Clicks come back through BindingClickListener with
 * source id 1 to onClick. Dirty bits: 0x1 is the view model, 0x2 a full rebind.
 */
public class RecyclerMypageReadingHistoriesHeaderBindingImpl extends ActionButtonBinding implements BindingClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener mCallback1;

  // views binding flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text view is mapped by id to index 2 of the three-slot bindings array built in the
    // constructor.
    sViewsWithIds.put(R.id.readingHistoriesHeaderTextView, 2);
  }

  public RecyclerMypageReadingHistoriesHeaderBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecyclerMypageReadingHistoriesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 1 is the number of observed local fields, matching slot 0 registered in setViewModel.
      super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (Button) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // Built once and re-attached on every full rebind, so the button never holds a stale listener.
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 already covers every binding.
        mDirtyFlags = 0x2L;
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

  // 79: view model
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((BookshelfViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(final BookshelfViewModel ViewModel) {
    // Registers slot 0, so the model's notifications reach onFieldChange as localFieldId 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return nChangeViewModel((BookshelfViewModel) object, fieldId);
    }
    return false;
  }
  private boolean nChangeViewModel(BookshelfViewModel ViewModel, int fieldId) {
      // Only whole-object notifications mark the model dirty, since no single property is bound.
      if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during binding
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        actionButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId , View view) {
    BookshelfViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

    // A click before any view model is set does nothing.
    if (viewModelJavaLangObjectNull) {
        viewModel.openEmptyPresentation();
    }
  }
}
