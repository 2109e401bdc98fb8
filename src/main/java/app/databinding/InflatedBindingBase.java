/*
 * Abstract data-binding holder for the status-message layout, which has a title, a checkbox and a
 * text input field inside its wrapping layout. Static inflate methods build it from one fixed
 * layout resource. The plain method supplies the default binding component and delegates to the
 * component-taking variant, which calls ViewDataBinding.inflateInternal and casts the result.
 * Subclasses store the view model through the abstract setter, and the getter returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.StatusViewModel;

public abstract class InflatedBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @Nullable
    protected StatusViewModel viewModel;

    protected InflatedBindingBase(Object obj, View root, int localFieldCount, TextView titleView,
            CheckBox checkBox, TextInputEditText inputField, TextInputLayout inputLayout) {
        super(obj, root, localFieldCount);
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static InflatedBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null when none was
        // registered.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as an Object.
     */
    @NonNull
    @Deprecated
    public static InflatedBindingBase inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for this layout extends this class, and it fails with
        // ClassCastException otherwise. attachToRoot decides whether the inflated view is added to
        // the given parent.
        return (InflatedBindingBase)ViewDataBinding.inflateInternal(inflater, com.galletia.rookie.R.layout.fragment_post_status_message, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable StatusViewModel viewModel);

    @Nullable
    public StatusViewModel getViewModel() {
        return viewModel;
    }
}
