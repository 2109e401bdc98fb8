/*
 * Binds a SeriesViewModel and a loading flag onto a status panel of four text views and one extra
 * view. Setters and observed view-model property changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the flags under the lock, reads only the view-model
 * values whose bits are set, and writes each value into its view. The bits are 0x1 for the whole
 * view model, 0x2 for loading, 0x4 for page view, 0x8 for favorite count, 0x10 for comment count
 * and 0x20 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.model.SeriesStatus;

import series.viewmodel.SeriesViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReadingProgressBinding extends StatusPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final View mboundView5;

  // views binding flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // mapBindings places the views found by these ids at slots 6 to 8 of the bindings array, so
    // the constructor's casts of bindings[6..8] depend on this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pageViewSuffixTextView, 6);
    sViewsWithIds.put(R.id.guidelineTop, 7);
    sViewsWithIds.put(R.id.guidelineBottom, 8);
  }

  public ReadingProgressBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // The array has 9 slots: 0 to 5 hold the bound views and 6 to 8 the views listed in the id
    // table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ReadingProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves slot 0 for observing the view model, which matches
      // updateRegistration(0, ...) in setViewModel.
      super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Guideline) bindings[8]
        , (Guideline) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    // Tags are cleared on each bound view once it has been mapped, and setRootTag then marks the
    // root so the binding can be found from it.
    this.pageView.setTag(null);
    this.suffixView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.valueView.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    // The 0x20 bit that invalidateAll sets is part of every mask in executeBindings, so the first
    // pass writes all five views. If no view model is set yet, they get zero counts and a null
    // status.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here because 0x20 alone already selects every update.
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

  // 38: loading, 79: view model
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Loading is keyed by BR.isBorderHidden, and setLoading notifies under the same id. Any
      // unmatched id returns false.
      if (BR.isBorderHidden == variableId) {
        setLoading((Boolean) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((SeriesViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isBorderHidden);
    super.requestRebind();
  }

  public void setViewModel(final SeriesViewModel ViewModel) {
    // Registering slot 0 routes this view model's property changes to onFieldChange. Passing a
    // different model moves the registration to it.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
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
        // Only slot 0 is registered, so any other local field id reports no change.
        return nChangeViewModel((SeriesViewModel) object, fieldId);
    }
    return false;
  }
  // maps the changed property of the view model to its dirty flag
  private boolean nChangeViewModel(SeriesViewModel ViewModel, int fieldId) {
    // Returning true tells the base class to rebind, while unknown property ids return false and
    // leave the flags as they are. BR._all sets 0x1, which every view-model mask includes.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case BR.pageView: {
        synchronized(this) {
          // 0x4 appears only in the 0x25 mask, so a pageView change refreshes valueView alone.
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case BR.favoriteCount: {
        synchronized(this) {
          // 0x8 appears only in the 0x29 mask, so a favoriteCount change refreshes suffixView
          // alone.
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case BR.commentCount: {
        synchronized(this) {
          // 0x10 appears only in the 0x31 mask, so a commentCount change refreshes pageView alone.
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock. A change that arrives during binding
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewViewModelLatestEpisodeNumber = 0;
    SeriesStatus viewViewModelSeriesStatus2 = null;
    boolean loading = mLoading;
    SeriesViewModel viewModel = mViewModel;
    long viewViewModelFavoriteCount2 = 0;
    long viewViewModelCommentCount2 = 0;
    long viewViewModelPageView2 = 0;

    // 0x3d covers every bit except loading (0x2), so a loading-only change skips all view-model
    // reads.
    if ((dirtyFlags & 0x3dL) != 0) {

        // Status and latest episode number are read only on a whole-model change (0x1) or a full
        // invalidate (0x20). For example, flags of 0x8 skip this block.
        if ((dirtyFlags & 0x21L) != 0) {
            // With a null view model the counts and latest episode number stay 0 and the status
            // null. These defaults are still written to the views.
            if (viewModel != null) {
                viewViewModelLatestEpisodeNumber = viewModel.getLatestEpisodeNumber();
                viewViewModelSeriesStatus2 = viewModel.getSeriesStatus();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewViewModelFavoriteCount2 = viewModel.getFavoriteCount();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewViewModelCommentCount2 = viewModel.getCommentCount();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewViewModelPageView2 = viewModel.getPageView();
                }
        }
    }

    if ((dirtyFlags & 0x31L) != 0) {
            // For example, after a commentCount change dirtyFlags is 0x10, 0x31 matches, and
            // pageView gets the comment count through longToString while the other text views keep
            // their text.
            TextViewBindingAdapter.setText(this.pageView, StatusUtilsKt.longToString(viewViewModelCommentCount2));
    }
    if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.suffixView, StatusUtilsKt.longToString(viewViewModelFavoriteCount2));
    }
    if ((dirtyFlags & 0x22L) != 0) {
          // Depends only on loading (0x2) or a full invalidate, never on the view model. mLoading
          // starts false until setLoading runs.
          BindingAdaptersKt.setHidden(mboundView5, loading);
    }
    if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, StatusUtilsKt.longToString(viewViewModelPageView2));
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // Status and episode number are passed together, so both are refreshed whenever either
        // might have changed.
        BindingAdaptersKt.setSeriesStatusText(statusView, viewViewModelSeriesStatus2, viewViewModelLatestEpisodeNumber);
    }
  }
}
