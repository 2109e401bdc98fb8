/*
 * Binds a header layout, made of a root ConstraintLayout, a title TextView and an action Button,
 * to a BookshelfViewModel and a click listener. The setters and the observable callbacks only
 * raise bits in dirtyFlags and request a rebind. executeBindings later takes those bits and
 * refreshes only the views whose inputs changed: a formatted count goes to the title, and a text
 * resource id and the listener go to the button. Three observation slots are used: 0 for the
 * kind-text property, 1 for the view model and 2 for the field inside that property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import app.bookshelf2.BookshelfViewModel;

import com.galletia.rookie.BR;
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty;

public class BookmarkedSeriesHeaderBinding extends SeriesLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 3 of the bindings array is the header text view found by this id rather than by a
        // binding tag; it is passed to the superclass, but nothing here writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galletia.rookie.R.id.bookmarkedSeriesHeaderTextView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bits 0-2: observed fields, bit 3: click handler, bit 4: series count property, bit 5: full rebind
    private long dirtyFlags = -1;

    public BookmarkedSeriesHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into an array of four views: index 0 is cast to the
        // root layout, indexes 1 and 3 to text views, and index 2 to the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookmarkedSeriesHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
        );
        this.title.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first executeBindings fill every view, because bit
        // 0x20 falls inside every mask that method tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onFilterButtonClick == variableId) {
                setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
                setViewModel((BookshelfViewModel) variable);
        }
        else {
            // An id that matches neither variable is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateRegistration, and it decides how
        // the observed object is cast.
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((ReadOnlyRxProperty<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((BookshelfViewModel) object, fieldId);
            case 2 :
                return onChangeCountList((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountField(ReadOnlyRxProperty<Integer> CountField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(BookshelfViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            // A bookmarkedSeriesCount change sets only bit 0x10, which falls in mask 0x32 but not
            // in 0x27, so only the title text is rebuilt and the button text is left alone.
            case BR.bookmarkedSeriesCount: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountList(ObservableField<Integer> CountList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onFilterButtonClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BookshelfViewModel ViewModel) {
        // Registering slot 1 makes property changes of the new view model reach onChangeViewModel;
        // a null view model removes the previous registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so any bit raised while
            // binding runs waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickListener;
        BookshelfViewModel viewModel = this.viewModel;
        // 0x28 picks bit 3 (click handler) and bit 5 (full rebind). For example, after only
        // setClickHandler the flags are 0x8, and 0x8 & 0x37 is 0, so nothing is computed and only
        // the listener is applied again.
        long clickHandlerDirty = dirtyFlags & 0x28L;
        int kindTextId = 0;
        String bookmarkedSeriesCountText = null;

        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x27L) != 0) {
                ReadOnlyRxProperty<Integer> viewModelBookmarkedSeriesKindTextId;
                if (viewModel != null) {
                    viewModelBookmarkedSeriesKindTextId = viewModel.getBookmarkedSeriesKindTextId();
                }
                else {
                    viewModelBookmarkedSeriesKindTextId = null;
                }
                // Slot 0 is registered again on each pass, so it follows whichever property the
                // current view model returns and drops the listener on any earlier one.
                updateRegistration(0, viewModelBookmarkedSeriesKindTextId);

                ObservableField<Integer> countList;
                if (viewModelBookmarkedSeriesKindTextId != null) {
                    countList = viewModelBookmarkedSeriesKindTextId.getField();
                }
                else {
                    countList = null;
                }
                updateRegistration(2, countList);
                // safeUnbox turns a missing property, field or value into 0.
                kindTextId = ViewDataBinding.safeUnbox(countList != null ? countList.get() : null);
            }
            else {
                kindTextId = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // Without a view model the count falls back to 0, so the formatted string is still
                // produced.
                long bookmarkedSeriesCount = viewModel != null ? viewModel.getBookmarkedSeriesCount() : 0L;
                bookmarkedSeriesCountText = this.title.getResources()
                        .getString(com.galletia.rookie.R.string.bookmarked_series_count, Long.valueOf(bookmarkedSeriesCount));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdaptersKt.setTextOrHide(this.title, bookmarkedSeriesCountText);
        }
        if (clickHandlerDirty != 0) {
            this.actionButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // A kind text id of 0 means there is nothing to show, so the button text is cleared
            // instead of looking up resource 0.
            if (kindTextId != 0) {
                this.actionButton.setText(kindTextId);
            }
            else {
                this.actionButton.setText(null);
            }
        }
    }
}
