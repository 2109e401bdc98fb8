/*
 * Two-way data binding for a form with a title label, a checkbox and a text input, all driven by a
 * StatusViewModel. Each value is reached through an RxProperty whose getObservable() field holds
 * the data, and both levels are registered as observed slots, seven in all. Change notifications
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose masks they hit. The title flows one way into the label and
 * the input text flows both ways. The checkbox shows the inverse of the checked value and writes
 * the inverse back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import jp.keita.kagurazaka.rxproperty.RxProperty;
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty;
import viewmodel.StatusViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class NotificationFormBinding extends InflatedBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Inverse listener for the checkbox: on each toggle it walks viewModel, getChecked() and its
     * observable field, and drops the change if any of them is null.
     */
    private InverseBindingListener checkedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean bool = NotificationFormBinding.this.checkBox.isChecked();
            StatusViewModel vm = NotificationFormBinding.this.viewModel;
            if (vm != null) {
                RxProperty<Boolean> checkedLive = vm.getChecked();
                if (checkedLive != null) {
                    ObservableField<Boolean> field = checkedLive.getObservable();
                    // The stored value is the negation of the box state, matching executeBindings,
                    // which shows !checked; e.g. checked true shows an empty box, and ticking it
                    // writes false.
                    if (field != null) field.set(!bool);
                }
            }
        }
    };

    /**
     * Pending updates, guarded by synchronized(this): 1 title field, 2 checked property, 4 checked
     * field, 8 text field, 16 view model, 32 text property, 64 title property, 128 full rebind.
     * The constructor's invalidateAll replaces this start value with 128.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    /**
     * Inverse listener for the input: copies the typed text into the text property's observable
     * field, and drops it while the view model, property or field is null.
     */
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(NotificationFormBinding.this.inputField);
            StatusViewModel vm = NotificationFormBinding.this.viewModel;
            if (vm != null) {
                RxProperty<String> textLive = vm.getText();
                if (textLive != null) {
                    ObservableField<String> field = textLive.getObservable();
                    if (field != null) field.set(temp);
                }
            }
        }
    };

    static {
        // Maps the TextInputLayout's id to slot 4 of the five-entry view array that mapBindings
        // fills and the private constructor unpacks.
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.statusMessageTextInputLayout, 4);
    }

    public NotificationFormBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The seven handlers share one rule: only a BR._all notification, the id an ObservableField
     * sends on set, marks the slot's bit and returns true; any other property id returns false and
     * changes nothing. This one covers slot 3, the text field.
     */
    private boolean onStatusChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onCheckedLiveChanged(RxProperty<Boolean> live, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onCheckedChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 6, the title property; bit 64 lies only in the title mask 0xd1.
     */
    private boolean onTextHelperChanged(ReadOnlyRxProperty<String> value, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles slot 0, the title's observable field; bit 1 lies only in the title mask 0xd1.
     */
    private boolean onTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onViewModelChanged(StatusViewModel viewModel, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles slot 5, the text property; bit 32 lies only in the text mask 0xb8.
     */
    private boolean onStatusLiveChanged(RxProperty<String> live, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets notifications that arrive mid-bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checkedFieldGet = false;
        String temp = null;
        String titleTextFieldGet = null;
        StatusViewModel vm = this.viewModel;
        // Masks pick which views a bit affects: 0x96 checkbox (bits 2, 4, 16, 128), 0xb8 input
        // text (8, 16, 32, 128), 0xd1 title (1, 16, 64, 128). For example, typing sets only bit 8,
        // so only the input text is reapplied.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x96L) != 0) {
                RxProperty<Boolean> checkedLive = null;
                ObservableField<Boolean> checkedField = null;
                if ((vm != null)) checkedLive = vm.getChecked();
                // Registering both the property and its field means replacing either one is
                // observed; a null here drops the slot's previous registration.
                updateRegistration(1, checkedLive);

                if ((checkedLive != null)) checkedField = checkedLive.getObservable();
                updateRegistration(2, checkedField);

                Boolean checkedObjectFieldGet = null;
                if ((checkedField != null)) checkedObjectFieldGet = checkedField.get();
                // safeUnbox turns a missing value into false, so a null field shows a ticked box
                // after the negation below.
                checkedFieldGet = ViewDataBinding.safeUnbox(checkedObjectFieldGet);
                checkedFieldGet = ViewDataBinding.safeUnbox(!checkedFieldGet);
            }
            if ((dirtyFlags & 0xb8L) != 0) {
                RxProperty<String> textLive = null;
                ObservableField<String> textField = null;
                if ((vm != null)) textLive = vm.getText();
                updateRegistration(5, textLive);

                if ((textLive != null)) textField = textLive.getObservable();
                updateRegistration(3, textField);

                if ((textField != null)) temp = textField.get();
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                ReadOnlyRxProperty<String> titleLive = null;
                ObservableField<String> titleField = null;
                if ((vm != null)) titleLive = vm.getTitle();
                updateRegistration(6, titleLive);

                if ((titleLive != null)) titleField = titleLive.getObservable();
                updateRegistration(0, titleField);

                if ((titleField != null)) titleTextFieldGet = titleField.get();
            }
        }

        if ((dirtyFlags & 0xd1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextFieldGet);
        }
        if ((dirtyFlags & 0x96L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedFieldGet);
        }
        // The listeners read viewModel only when they fire, so they are installed just on the
        // full-rebind pass that invalidateAll sets, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedCallback);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textCallback);
        }
        if ((dirtyFlags & 0xb8L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, temp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; INCLUDES is null, so there are no
            // included layouts to check.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 128 lies in all three masks, so
            // every view and both listeners are refreshed.
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldObject, int index) {
        // The switch key is the registration slot given to updateRegistration, and index is the
        // property id that changed; each case casts the object to the type registered in that
        // slot.
        switch (fieldId) {
            case 0: {
                return onTextChanged((ObservableField<String>) fieldObject, index);
            }
            case 1: {
                return onCheckedLiveChanged((RxProperty<Boolean>) fieldObject, index);
            }
            case 2: {
                return onCheckedChanged((ObservableField<Boolean>) fieldObject, index);
            }
            case 3: {
                return onStatusChanged((ObservableField<String>) fieldObject, index);
            }
            case 4: {
                return onViewModelChanged((StatusViewModel) fieldObject, index);
            }
            case 5: {
                return onStatusLiveChanged((RxProperty<String>) fieldObject, index);
            }
            case 6: {
                return onTextHelperChanged((ReadOnlyRxProperty) fieldObject, index);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(StatusViewModel viewModel) {
        // Moves the slot 4 listener from the previous view model to the new one. Bit 16 lies in
        // every mask, so all three views resolve their properties again on the next pass.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private NotificationFormBinding(DataBindingComponent component, View root, Object[] objects) {
        // 7 is the count of observable slots, 0 to 6. View array slots 3, 2, 1 and 4 hold the
        // label, checkbox, input field and TextInputLayout.
        super(component, root, 7,
                (TextView) objects[3],
                (CheckBox) objects[2],
                (TextInputEditText) objects[1],
                (TextInputLayout) objects[4]
        );

        // mapBindings has already read the view tags, so they are cleared, and setRootTag then
        // links the root view to this binding.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // Sets bit 128 and requests the first rebind, which fills every view and installs both
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean success = false;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable was not set here.
        if (BR.viewModel == variableId) {
            success = true;
            setViewModel((StatusViewModel) value);
        }
        return success;
    }
}
