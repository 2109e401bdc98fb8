/*
 * Binds a header row that has a following-author count label and an action button. setViewModel
 * registers the BookshelfViewModel as local field 0, so its followingUserCount notifications reach
 * onFieldChange; setClickListener only stores the listener. Both setters mark bits and request a
 * rebind. executeBindings then formats the count string and attaches the listener for whichever
 * bits are set. A third TextView is mapped by id and passed to the base class but is never written
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import app.bookshelf2.BookshelfViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerMypageFollowingAuthorStatusMessagesHeaderBindingImpl extends ActionBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header text view is found by id into slot 3; slots 1 and 2 are located through
        // layout tags.
        sViewsWithIds.put(R.id.followingAuthorHeaderTextView, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerMypageFollowingAuthorStatusMessagesHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 count label, 2 action button, 3 header text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerMypageFollowingAuthorStatusMessagesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single view-model registration.
        super(bindingComponent, root, 1, (TextView) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[2]
            );
        this.firstLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh. Both masks in executeBindings include it, so the
                // first pass sets the label and the listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.onButtonClick == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((BookshelfViewModel) variable);
            }
            else {
                // Unknown ids return false; a value of the wrong type for either known id throws
                // ClassCastException at its cast.
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickHandler = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BookshelfViewModel ViewModel) {
        // Registering the model as local field 0 makes its property changes call onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bits: 0x1 for a new model or a change to all properties, 0x4 for followingUserCount;
     * setClickListener uses 0x2.
     */
    private boolean onChangeViewModelFollowingCount(BookshelfViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.followingUserCount) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowingCount((BookshelfViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                View.OnClickListener clickHandlerOnClickActionButton = null;
                long viewModelFollowingCountValue_1 = 0;
                String firstLabelResourcesGetStringFollowingAuthorCountViewModelFollowingCountValue = null;
                BookshelfViewModel viewModel = this.viewModel;
        // 0xa is the listener bit 0x2 plus the refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            clickHandlerOnClickActionButton = (clickHandler != null) ? clickHandler : null;
        }
        // 0xd combines 0x1, 0x4 and 0x8. Example: followingUserCount becomes 5 and sets 0x4; 0xd
        // matches, so the label gets following_author_count formatted with 5, while 0xa does not
        // match and the button listener is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model the count stays 0, and the label still shows the string formatted with
            // 0.
            if (viewModel != null) {
                // read viewModel.followingCount
                viewModelFollowingCountValue_1 = viewModel.getFollowingUserCount();
            }
            // read firstLabel.getResources().getString(R.string.following_author_count, viewModel.followingCount)
            firstLabelResourcesGetStringFollowingAuthorCountViewModelFollowingCountValue = firstLabel.getResources().getString(R.string.following_author_count, viewModelFollowingCountValue_1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, firstLabelResourcesGetStringFollowingAuthorCountViewModelFollowingCountValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null handler clears the button's click listener.
            this.actionButton.setOnClickListener((View.OnClickListener)clickHandlerOnClickActionButton);
        }
    }
}
