/*
 * Binds one card row that shows a list of users. setListener and setUsers store their value, set a
 * dirty bit (0x1 for the listener, 0x2 for the users) and request a rebind. invalidateAll sets 0x4
 * to ask for a full refresh. executeBindings later takes the bits and, if any is set, passes both
 * values together to BrowseUsersViewKt.setViewModels on usersView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.browse.BrowseUserViewModel;
import com.galletia.rookie.feature.browse.BrowseUsersView;
import com.galletia.rookie.feature.browse.BrowseUsersViewKt;

import java.util.List;

public class RecyclerItemBrowseUsersBindingImpl extends BrowseUsersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final CardView mboundView0;

  // views binding flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // headerTextView has an ID but no binding tag, so this entry makes mapBindings put it in slot
    // 2 of the three-slot array. Slot 2 is then handed to the superclass, next to usersView in
    // slot 1 and the card root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerTextView, 2);
  }

  public RecyclerItemBrowseUsersBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecyclerItemBrowseUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (BrowseUsersView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the tags that mapBindings used to find these views, so the tag slot is free again
    // once binding is set up.
    this.mboundView0.setTag(null);
    this.usersView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the row is filled even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing: any pending bits are replaced by 0x4. The 0x7 mask in
        // executeBindings still catches 0x4, so nothing is lost.
        mDirtyFlags = 0x4L;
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

  // 53: listener, 80: users
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the onClick and viewModels ids are accepted. Any other id returns false, which tells
      // the caller the variable does not belong to this layout.
      if (BR.onClick == variableId) {
        setListener((BrowseUsersView.ActionListener) variable);
      }
      else if (BR.viewModels == variableId) {
        setUsers((List<BrowseUserViewModel>) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setListener(final BrowseUsersView.ActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public void setUsers(final List<BrowseUserViewModel> Users) {
    this.mUsers = Users;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModels);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    BrowseUsersView.ActionListener listener = null;
    List<BrowseUserViewModel> users = null;
    synchronized(this) {
      // Copies and clears the flags under the lock. A setter that runs during this pass then sets
      // bits for the next pass, and its change is not wiped out here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    listener = mListener;
    users = mUsers;

    // The 0x7 mask covers the listener, users and full-refresh bits, and all three lead to the
    // same single call. For example, if only setListener ran, the flags are 0x1 and the current
    // users list is still sent again with the new listener.
    if ((dirtyFlags & 0x7L) != 0) {
        BrowseUsersViewKt.setViewModels(usersView, users, listener);
    }
  }
}
