/*
 * Holds the five post-comment form views as public final fields and the view model in a protected
 * field. Only a subclass can set that field, because setViewModel is abstract. Both inflate
 * methods pass the layout id to ViewDataBinding.inflateInternal, which creates the concrete
 * binding, and the result is cast to this base type. The shorter inflate form supplies
 * DataBindingUtil's default component. Callers read the views through the fields after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;
import com.galletia.rookie.feature.comments.PostCommentViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the fragment_post_comment layout: the comment body and nickname fields with
 * their input layouts, the submit button and the PostCommentViewModel.
 * FragmentPostCommentBindingImpl does the actual binding.
 */
public abstract class CommentFormBindingBase extends ViewDataBinding {
    @NonNull
    public final TextInputEditText firstField;
    @NonNull
    public final TextInputLayout firstFieldLayout;
    @NonNull
    public final TextInputEditText secondField;
    @NonNull
    public final TextInputLayout secondFieldLayout;
    @NonNull
    public final Button submitButton;
    // variables
    protected PostCommentViewModel viewModel;

    /**
     * The subclass passes views already found in the layout and the number of observed fields for
     * ViewDataBinding to track; this constructor only stores them.
     */
    protected CommentFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText firstField, TextInputLayout firstFieldLayout, TextInputEditText secondField,
            TextInputLayout secondFieldLayout, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstField = firstField;
        this.firstFieldLayout = firstFieldLayout;
        this.secondField = secondField;
        this.secondFieldLayout = secondFieldLayout;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable PostCommentViewModel viewModel);

    @Nullable
    public PostCommentViewModel getViewModel() {
        // Returns the protected field, which stays null unless a subclass assigns it.
        return viewModel;
    }

    @NonNull
    public static CommentFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws if the layout's binding does not extend this class. attachToRoot decides
        // whether the inflated view is added to root.
        return (CommentFormBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_comment, root, attachToRoot, bindingComponent);
    }
}
