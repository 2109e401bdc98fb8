/*
 * Binds a UserProfileViewModel to a ConstraintLayout whose title text view shows the string
 * reached through author.getSeriesCount().getField().get(). Setting the author, or a change
 * reported by the author, its ReadOnlyRxProperty or its ObservableField, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then walks the chain again, re-registers observers on
 * each link and writes the text. The bits are 0x1 for the field, 0x2 for the author, 0x4 for the
 * property and 0x8 for a full invalidation, and every access to them synchronizes on the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.galletia.rookie.BR;
import com.galletia.rookie.feature.author.UserProfileViewModel;
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AuthorHeaderBinding2 extends TextPairBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has an id rather than a binding tag, so mapBindings finds it by id and stores
        // it in slot 2 of the three-element array.
        sViewsWithIds.put(com.galletia.rookie.R.id.textView, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AuthorHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthorHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the ObservableField, 1 the author and 2 the ReadOnlyRxProperty.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the title even before any author is given;
        // with no author the title is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside the 0xf mask tested in
                // executeBindings and already forces the full refresh that any earlier bits would
                // cause.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setAuthor((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthor(UserProfileViewModel Author) {
        // Slot 1 moves the change listener from any earlier author to this one, so later callbacks
        // from it arrive at onChangeAuthor.
        updateRegistration(1, Author);
        this.viewModel = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAuthor((UserProfileViewModel) object, fieldId);
            case 2 :
                return onChangeNameObservable((ReadOnlyRxProperty<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameField(ObservableField<java.lang.String> NameField, int fieldId) {
        // Here and in the two handlers below, only a whole-object change (BR._all) marks a bit;
        // any other property id returns false and no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthor(UserProfileViewModel Author, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameObservable(ReadOnlyRxProperty<java.lang.String> NameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String nameFieldD = null;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are updated sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadOnlyRxProperty<java.lang.String> nameObservable = null;
        UserProfileViewModel author = viewModel;
        ObservableField<java.lang.String> nameField = null;

        // Every bit leads to the same full walk: after setAuthor alone the bits are 0x2, and 0x2 &
        // 0xf is nonzero, so the chain is re-read from the new author.
        if ((dirtyFlags & 0xfL) != 0) {
                if (author != null) {
                    // read Author.seriesCount
                    nameObservable = author.getSeriesCount();
                }
                // The observer is re-registered on each pass with the current link, so replacing
                // the author or its ReadOnlyRxProperty moves it. A null link drops the registration.
                updateRegistration(2, nameObservable);

                if (nameObservable != null) {
                    // read Author.seriesCount.field
                    nameField = nameObservable.getField();
                }
                updateRegistration(0, nameField);

                if (nameField != null) {
                    // read Author.seriesCount.field.get()
                    nameFieldD = nameField.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // If any link in the chain is null, nameFieldD stays null and the title is set from
            // null.
            TextViewBindingAdapter.setText(this.titleView, nameFieldD);
        }
    }
}
