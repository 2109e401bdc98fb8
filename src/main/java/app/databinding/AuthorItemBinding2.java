/*
 * Abstract data-binding base for a layout with one divider view, holding that view and a protected
 * UserProfileViewModel field for subclasses to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.author.UserProfileViewModel;

public abstract class AuthorItemBinding2 extends ViewDataBinding {

    public final View divider;
    protected UserProfileViewModel viewModel;

    protected AuthorItemBinding2(Object bindingComponent, View root, int localFieldCount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }
}
