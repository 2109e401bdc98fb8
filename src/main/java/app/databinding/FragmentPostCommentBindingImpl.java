/*
 * Binds a comment form inside a ScrollView to a PostCommentViewModel. The body and nickname fields
 * show, and write back, the strings held in each RxProperty's ObservableField, and the submit
 * button's enabled state follows the view model's command. Change notifications from five
 * registered objects (local ids 0 to 4) set bits in mDirtyFlags. executeBindings snapshots and
 * clears those bits, re-registers the objects the current view model exposes, and updates only the
 * views whose bits were set. Typed text flows back through two InverseBindingListeners that are
 * attached on the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.galletia.rookie.feature.comments.PostCommentViewModel;

import jp.keita.kagurazaka.rxproperty.RxCommand;
import jp.keita.kagurazaka.rxproperty.FollowersBindingAdapters;
import jp.keita.kagurazaka.rxproperty.RxProperty;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPostCommentBindingImpl extends CommentFormBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ScrollView scrollView;

    // listeners
    private InverseBindingListener firstFieldCallback = new InverseBindingListener() {
        // Reads the first field's current text and stores it in the view model's body observable.
        // Each link from view model to RxProperty to observable is null-checked, so with no view
        // model the typed text is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of: firstField.setText(viewModel.getBody())
            String comment = TextViewBindingAdapter.getTextString(firstField);
            // Copies the field into a local so that the null checks and the calls below all use
            // the same object, even if setViewModel replaces it meanwhile.
            final PostCommentViewModel __viewModel = viewModel;
            if (__viewModel != null) {
                final RxProperty<String> __liveData = __viewModel.getBody();
                if (__liveData != null) {
                    final ObservableField<String> __observable = __liveData.getObservable();
                    if (__observable != null) {
                        __observable.set(comment);
                    }
                }
            }
        }
    };
    private InverseBindingListener secondFieldCallback = new InverseBindingListener() {
        // Works like the body listener, but takes the second field's text and stores it in the
        // nickname observable.
        @Override
        public void onChange() {
            // Inverse of: secondField.setText(viewModel.getNickname())
            String comment = TextViewBindingAdapter.getTextString(secondField);
            final PostCommentViewModel __viewModel = viewModel;
            if (__viewModel != null) {
                final RxProperty<String> __liveData = __viewModel.getNickname();
                if (__liveData != null) {
                    final ObservableField<String> __observable = __liveData.getObservable();
                    if (__observable != null) {
                        __observable.set(comment);
                    }
                }
            }
        }
    };

    // state
    private long mDirtyFlags = -1;

    public FragmentPostCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the scroll view at 0, body layout at 1, body field at 2, nickname layout at 3,
        // nickname field at 4 and the button at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPostCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 is the number of local observable ids (0 to 4) that onFieldChange dispatches on.
        super(bindingComponent, root, 5,
            (TextInputEditText) bindings[2],
            (TextInputLayout) bindings[1],
            (TextInputEditText) bindings[4],
            (TextInputLayout) bindings[3],
            (Button) bindings[5]);
        // Clears the tags used to locate each view during mapping. The scroll view is not handed
        // to the parent class, so it is kept in this class's own field.
        this.firstField.setTag(null);
        this.firstFieldLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.secondField.setTag(null);
        this.secondFieldLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because both -1 and the
            // later 0x20 are nonzero.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the init bit. Every mask tested in executeBindings (0x3F, 0x2D, 0x36, 0x24)
            // includes it, so setting it alone refreshes both fields and the button and
            // re-attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids must match the updateRegistration calls in executeBindings: 0 is the body
        // observable, 1 the nickname observable, 2 the view model, 3 the body RxProperty and 4 the
        // nickname RxProperty.
        switch (localFieldId) {
            case 0 :
                return onChangeStringObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCounterObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((PostCommentViewModel) object, fieldId);
            case 3 :
                return onChangeLiveData((RxProperty<String>) object, fieldId);
            case 4 :
                return onChangeStringLiveData((RxProperty<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles id 0, the body observable. ObservableField.set notifies with BR._all, so a new body
     * string sets bit 0x1, which is part of the 0x2D mask that refreshes the first field. Any
     * other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeStringObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 4, the nickname RxProperty. Its bit 0x10 is part of the 0x36 mask, so the
     * nickname observable is looked up again and the second field refreshed.
     */
    private boolean onChangeStringLiveData(RxProperty<String> liveValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // code 0x10L
                mDirtyFlags |= (1L << 4);
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 1, the nickname observable. Its bit 0x2 falls in the 0x36 mask that refreshes the
     * second field.
     */
    private boolean onChangeCounterObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // code 0x2L
                mDirtyFlags |= (1L << 1);
            }
            return true;
        }
        return false;
    }
    /**
     * The view model bit 0x4 is in all three masks (0x2D, 0x36 and 0x24), so a notification from
     * the view model refreshes both fields and the button.
     */
    private boolean onChangeViewModel(PostCommentViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // code 0x4L
                mDirtyFlags |= (1L << 2);
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 3, the body RxProperty. Its bit 0x8 falls in the 0x2D mask.
     */
    private boolean onChangeLiveData(RxProperty<String> liveValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // code 0x8L
                mDirtyFlags |= (1L << 3);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PostCommentViewModel viewModel) {
        // Replaces whatever was registered under id 2, so change notifications from the new view
        // model reach onChangeViewModel. The field is assigned only after registration.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // code 0x4L
            mDirtyFlags |= (1L << 2);
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // pass that will see bit 0x4.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. Any change that arrives while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PostCommentViewModel __viewModel = viewModel;
        RxCommand __viewModelCommand;
        String __viewModelCommentBodyCustomTextGet;
        String __viewModelCommentNicknameCustomTextGet;

        // 0x3F covers all six bits. When none is set nothing is read, all three values stay null,
        // and every later mask test also fails, so no view is touched.
        if ((dirtyFlags & 0x3FL) != 0) {
            // The command is read only on init or a view model change (0x24). Otherwise it stays
            // null, and the button update below is skipped under the same mask.
            __viewModelCommand = ((dirtyFlags & 0x24L) != 0 && __viewModel != null) ? __viewModel.getCommand() : null;

            // 0x2DL is 0x20 | 0x8 | 0x4 | 0x1: init, body RxProperty, view model, body observable.
            if ((dirtyFlags & 0x2DL) != 0) {
                RxProperty<String> __viewModelCommentBody = (__viewModel != null) ? __viewModel.getBody() : null;
                // Registering again on each pass makes ids 3 and 0 follow the RxProperty and
                // observable the current view model returns. For example, after setViewModel(null)
                // both are registered with null, which drops the old listeners, and the first
                // field receives null text.
                updateRegistration(3, __viewModelCommentBody);
                ObservableField<String> __viewModelCommentBodyCustomText =
                        (__viewModelCommentBody != null) ? __viewModelCommentBody.getObservable() : null;
                updateRegistration(0, __viewModelCommentBodyCustomText);
                __viewModelCommentBodyCustomTextGet =
                        (__viewModelCommentBodyCustomText != null) ? __viewModelCommentBodyCustomText.get() : null;
            } else {
                __viewModelCommentBodyCustomTextGet = null;
            }

            // 0x36L is 0x20 | 0x10 | 0x4 | 0x2: init, nickname RxProperty, view model, nickname
            // observable.
            if ((dirtyFlags & 0x36L) != 0) {
                // Works the same way for the nickname, keeping ids 4 and 1 on the current
                // RxProperty and its observable.
                RxProperty<String> __viewModelNickname = (__viewModel != null) ? __viewModel.getNickname() : null;
                updateRegistration(4, __viewModelNickname);
                ObservableField<String> __viewModelNicknameCustomText =
                        (__viewModelNickname != null) ? __viewModelNickname.getObservable() : null;
                updateRegistration(1, __viewModelNicknameCustomText);
                __viewModelCommentNicknameCustomTextGet =
                        (__viewModelNicknameCustomText != null) ? __viewModelNicknameCustomText.get() : null;
            } else {
                __viewModelCommentNicknameCustomTextGet = null;
            }
        } else {
            __viewModelCommentNicknameCustomTextGet = null;
            __viewModelCommand = null;
            __viewModelCommentBodyCustomTextGet = null;
        }

        if ((dirtyFlags & 0x2DL) != 0) {
            // Typing in the first field runs the inverse listener, which sets the body observable
            // and raises bit 0x1. The next pass sets that same text back here;
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.firstField, __viewModelCommentBodyCustomTextGet);
        }
        // Runs only when the init bit is set. It attaches the inverse listeners once and sets the
        // counter limits: 140 for the body layout and 20 for the nickname layout.
        if ((dirtyFlags & 0x20L) != 0) {
            // initialize binding listeners and counters
            TextViewBindingAdapter.setTextWatcher(this.firstField, null, null, null, firstFieldCallback);
            this.firstFieldLayout.setCounterMaxLength(140);
            TextViewBindingAdapter.setTextWatcher(this.secondField, null, null, null, secondFieldCallback);
            this.secondFieldLayout.setCounterMaxLength(20);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            TextViewBindingAdapter.setText(this.secondField, __viewModelCommentNicknameCustomTextGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Ties the button's enabled state to the view model's command. This runs only on init
            // or when the view model changes.
            FollowersBindingAdapters.bindEnabled(this.submitButton, __viewModelCommand);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean va = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false to tell the caller
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((PostCommentViewModel)variable);
        }
        else {
            va = false;
        }
        return va;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.body.observable
        flag 1 (0x2L): viewModel.nickname.observable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.body
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): null
    flag mapping end*/
}
