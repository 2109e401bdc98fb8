/*
 * Typed view holder for the login layout. The static inflate methods inflate
 * R.layout.fragment_login through ViewDataBinding.inflateInternal and cast the result to this
 * type, and the constructor stores the five views as final fields. The view model lives in a
 * protected field that getViewModel reads back. setViewModel is abstract, so a concrete subclass
 * decides how a new model is stored and bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import login.LoginViewModel;

/**
 * Base binding for the fragment_login layout. It holds the two edit texts, their input layouts,
 * the login button and the LoginViewModel. FragmentLoginBindingImpl does the actual binding.
 */
public abstract class LoginFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button loginButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    // variables
    protected LoginViewModel mViewModel;

    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText emailEditText
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , android.widget.Button loginButton
        , com.google.android.material.textfield.TextInputEditText passwordEditText
        , com.google.android.material.textfield.TextInputLayout passwordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
    }
    /**
     * The Nullable annotation allows null, which clears the model. Whatever the subclass stores is
     * what getViewModel later returns.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable LoginViewModel ViewModel);
    @androidx.annotation.Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static LoginFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one. root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LoginFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding generated for fragment_login,
        // which must be a subclass of this type.
        return (LoginFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galletia.rookie.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
}
