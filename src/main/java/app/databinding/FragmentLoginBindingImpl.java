/*
 * Binds a login form both ways. The email and password edit texts show and edit String values held
 * in the ObservableField of each of LoginViewModel's RxProperty objects, and the login button
 * follows the model's RxCommand. On the forward path, executeBindings walks from the model to the
 * RxProperty, its ObservableField and the String, and registers each observable link in its own
 * slot so that a replaced property or field is still observed. On the way back, emailWatcher and
 * passwordWatcher, attached on a full rebind, write typed text into the same fields. The fields'
 * change notifications then bring that text back through executeBindings.
 */
package app.databinding;

import android.view.View;

import com.galletia.rookie.BR;
import login.LoginViewModel;
import jp.keita.kagurazaka.rxproperty.RxCommand;
import jp.keita.kagurazaka.rxproperty.FollowersBindingAdapters;
import jp.keita.kagurazaka.rxproperty.RxProperty;

public class FragmentLoginBindingImpl extends LoginFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two TextInputLayouts are found by id at indices 4 and 5, and no bound value is set
        // on them.
        sViewsWithIds.put(com.galletia.rookie.R.id.emailAddressTextInputLayout, 4);
        sViewsWithIds.put(com.galletia.rookie.R.id.passwordTextInputLayout, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
            // If the model, its RxProperty or its field is null, the edit is dropped without error.
            @Override
            public void onChange() {
                // writes the edited email text back into viewModel.email
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
                // mViewModel is read once into a local, so the null check and the calls below use
                // the same reference.
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RxProperty<java.lang.String> viewModelEmailEmailTextValue = viewModel.getEmail();
                    if (viewModelEmailEmailTextValue != null) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelEmailEmailTextValueValue = viewModelEmailEmailTextValue.getObservableField();
                        if (viewModelEmailEmailTextValueValue != null) {
                            viewModelEmailEmailTextValueValue.set(callbackArg_0);
                        }
                    }
                }
        }
    };
    /**
     * Takes the same path as emailWatcher, for passwordEditText and the password field, and drops
     * the edit in the same way when any link is null.
     */
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited password text back into viewModel.password
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    RxProperty<java.lang.String> viewModelPasswordPasswordValue = viewModel.getPassword();
                    if (viewModelPasswordPasswordValue != null) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordPasswordValueValue = viewModelPasswordPasswordValue.getObservableField();
                        if (viewModelPasswordPasswordValueValue != null) {
                            viewModelPasswordPasswordValueValue.set(callbackArg_0);
                        }
                    }
                }
        }
    };
    /**
     * The bits follow the flag mapping at the end of the class, with 0x20 as the full rebind; the
     * value starts at -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six is the bindings array size: the root at 0, the two edit texts at 1 and 2, the button
        // at 3 and the layouts at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the five cases of onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.emailEditText.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so the next pass reads both chains and
                // the command and also attaches the two text watchers.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the email RxProperty, 1 the
        // password field, 2 the email field, 3 the model and 4 the password RxProperty. Each
        // handler marks dirty only for fieldId 0 and ignores any other fieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailObservable((RxProperty<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 4 :
                return onChangePasswordObservable((RxProperty<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailObservable(RxProperty<java.lang.String> EmailObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A password field change sets 0x2, which only the 0x3a masks test, so typing in one box never
     * rereads or resets the other.
     */
    private boolean onChangePasswordText(androidx.databinding.ObservableField<java.lang.String> PasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(androidx.databinding.ObservableField<java.lang.String> EmailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 reports only whole-object changes of the model, which set 0x8 as setViewModel does
     * and so refresh the email, the password and the button.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordObservable(RxProperty<java.lang.String> PasswordObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LoginViewModel ViewModel) {
        // Slot 3 observes the model itself, and registering a new model drops the listener on the
        // previous one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // If the model is null, every link below stays null, each slot is unregistered and both
        // edit texts are given null text.
        LoginViewModel viewModel = mViewModel;
        RxProperty<java.lang.String> viewModelEmailEmailTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailEmailTextValueValue = null;
        java.lang.String viewModelEmailEmailTextValueValueJavaLangObjectNull = null;
        RxProperty<java.lang.String> viewModelPasswordPasswordValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordPasswordValueValue = null;
        java.lang.String viewModelPasswordPasswordValueValueJavaLangObjectNull = null;
        RxCommand viewModelLoginButtonState = null;

        // 0x3f is every bit, so any set flag enters here; the inner masks then choose which chains
        // to read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x2d means the email RxProperty (0x1), the email field (0x4), the model (0x8) or
                // a full refresh changed. A password-only change (0x2) skips this block.
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmailEmailTextValue = viewModel.getEmail();
                        }
                    // A property is registered even when it is null, which keeps slot 0 in step
                    // with the model: null unregisters the old property, and a new one is watched
                    // in its place.
                    updateRegistration(0, viewModelEmailEmailTextValue);


                        if (viewModelEmailEmailTextValue != null) {
                            // read viewModel.email.observableField
                            viewModelEmailEmailTextValueValue = viewModelEmailEmailTextValue.getObservableField();
                        }
                    // Slot 2 watches the ObservableField itself, so a value set through
                    // emailWatcher or elsewhere sets 0x4 and re-enters this block.
                    updateRegistration(2, viewModelEmailEmailTextValueValue);


                        if (viewModelEmailEmailTextValueValue != null) {
                            // read viewModel.email.observableField.get()
                            viewModelEmailEmailTextValueValueJavaLangObjectNull = viewModelEmailEmailTextValueValue.get();
                        }
                }
                // The command is read only on a model change or a full rebind, as it has no slot
                // of its own.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginButtonState
                            viewModelLoginButtonState = viewModel.getLoginButtonState();
                        }
                }
            // 0x3a means the password field (0x2), the model (0x8), the password RxProperty (0x10)
            // or a full refresh changed. The chain re-registers slots 4 and 1.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordPasswordValue = viewModel.getPassword();
                    }
                // Example: typing in the password box makes passwordWatcher set the field, the
                // field notifies slot 1, onChangePasswordText sets 0x2, and this block rereads the
                // chain, while 0x2 & 0x2d is zero, so the email block is skipped.
                updateRegistration(4, viewModelPasswordPasswordValue);


                    if (viewModelPasswordPasswordValue != null) {
                        // read viewModel.password.observableField
                        viewModelPasswordPasswordValueValue = viewModelPasswordPasswordValue.getObservableField();
                    }
                updateRegistration(1, viewModelPasswordPasswordValueValue);


                    if (viewModelPasswordPasswordValueValue != null) {
                        // read viewModel.password.observableField.get()
                        viewModelPasswordPasswordValueValueJavaLangObjectNull = viewModelPasswordPasswordValueValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2dL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text that just came from the watcher does not reset the cursor or loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailEmailTextValueValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only on a full rebind; the null arguments leave the
            // before-, on- and after-text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on a model change or a full rebind with the command read above, which is null
            // when there is no model.
            FollowersBindingAdapters.bindButton(this.loginButton, viewModelLoginButtonState);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The same unchanged-text check as for the email field applies here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordPasswordValueValueJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password.observableField
        flag 2 (0x4L): viewModel.email.observableField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): null
    flag mapping end*/
}
