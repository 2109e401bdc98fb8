/*
 * setBookmarkItem registers the model as observed slot 0 and marks it dirty. As a result, both a
 * new model and later property changes on it end in executeBindings, the latter by way of
 * onFieldChange. Each pass clears the flags, reads isBookmarked once and sets all four button
 * properties from that one value, treating a null model as not bookmarked. The click listener is
 * attached only on a pass that follows invalidateAll. onClick uses whatever model is current at
 * the moment of the click.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.SeriesBookmarkViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.galletia.rookie.BR;

/**
 * Binds a bookmark button to a SeriesBookmarkViewModel. Text, color, icon and background follow
 * isBookmarked, and a click calls refreshBookmark.
 */
public class RecyclerItemBookmarkBindingImpl extends BookmarkBaseBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout bookmarkContainer;
    private final Button bookmarkButton;
    private final View.OnClickListener mCallback8;

    public RecyclerItemBookmarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the one setBookmarkItem registers.
        super(bindingComponent, root, 1
        );
        this.bookmarkContainer = (FrameLayout) bindings[0];
        this.bookmarkContainer.setTag(null);
        this.bookmarkButton = (Button) bindings[1];
        this.bookmarkButton.setTag(null);
        setRootTag(root);
        mCallback8 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x7 mask, so all button properties are set, and it is the
                // only bit that attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setBookmarkItem((SeriesBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookmarkItem(SeriesBookmarkViewModel BookmarkItem) {
        // Registering first points observed slot 0 at the new model before the field and dirty bit
        // change.
        updateRegistration(0, BookmarkItem);
        this.bookmarkItem = BookmarkItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private boolean updateBookmarkState(SeriesBookmarkViewModel bookmarkState, int fieldId) {
        // BR._all marks the whole model changed (bit 0x1) and BR.bookmarked only that property
        // (0x2). Any other property returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bookmarked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot id returns false.
                return updateBookmarkState((SeriesBookmarkViewModel) object, fieldId);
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
        SeriesBookmarkViewModel bookmarkItem = this.bookmarkItem;

        String bookmarkButtonText = null;
        int bookmarkButtonTextColor = 0;
        boolean viewModelBookmarked = false;
        Drawable bookmarkButtonIcon = null;
        Drawable bookmarkButtonBackground = null;

        // Any of the three bits recomputes every derived value; the pass does not split the work
        // by property.
        if ((dirtyFlags & 0x7L) != 0) {
            if(bookmarkItem != null) {
                // A null model leaves bookmarked false. Example: false gives colorWhite,
                // ic_plus_white, button_round_blue_b and add_bookmark; true gives colorChecked,
                // ic_checked, no background and the bookmarked string.
                viewModelBookmarked = bookmarkItem.isBookmarked();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBookmarked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // bookmarked ? colorChecked : colorWhite
            bookmarkButtonTextColor = ViewDataBinding.getColorFromResource(this.bookmarkButton, viewModelBookmarked ? com.galletia.rookie.R.color.colorChecked : com.galletia.rookie.R.color.colorWhite);

            boolean viewModelNotBookmarked = !viewModelBookmarked;
            // bookmarked ? ic_checked : ic_plus_white
            bookmarkButtonIcon = AppCompatResources.getDrawable(this.bookmarkButton.getContext(), viewModelBookmarked ? com.galletia.rookie.R.drawable.ic_checked : com.galletia.rookie.R.drawable.ic_plus_white);

            // only unbookmarked buttons get the round background
            if (!viewModelBookmarked) {
                bookmarkButtonBackground = AppCompatResources.getDrawable(this.bookmarkButton.getContext(), com.galletia.rookie.R.drawable.button_round_blue_b);
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNotBookmarked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // !bookmarked ? add_bookmark : bookmarked
                bookmarkButtonText = viewModelNotBookmarked ? bookmarkButton.getResources().getString(com.galletia.rookie.R.string.add_bookmark) : bookmarkButton.getResources().getString(com.galletia.rookie.R.string.bookmarked);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When bookmarked, the background is null, so this call also clears a round background
            // that an earlier unbookmarked pass set.
            ViewBindingAdapter.setBackground(this.bookmarkButton, bookmarkButtonBackground);
            TextViewBindingAdapter.setDrawableStart(this.bookmarkButton, bookmarkButtonIcon);
            TextViewBindingAdapter.setText(this.bookmarkButton, bookmarkButtonText);
            this.bookmarkButton.setTextColor(bookmarkButtonTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is set again only on an invalidateAll pass.
            this.bookmarkButton.setOnClickListener(mCallback8);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        boolean viewModelBookmarkItemJavaLangObjectNull = false;
        // The model is read at click time, so a click after setBookmarkItem(null) does nothing.
        SeriesBookmarkViewModel viewModel = bookmarkItem;

        viewModelBookmarkItemJavaLangObjectNull = (viewModel) != (null);
        if (viewModelBookmarkItemJavaLangObjectNull) {
            viewModel.refreshBookmark();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
