/*
 * Base binding for a two-line layout with a title text and a subtitle text, fed by a user-profile
 * view model. The subclass constructor supplies both views, and the view model field is protected
 * so the subclass's setter and rebind pass can share it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.author.UserProfileViewModel;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    protected UserProfileViewModel viewModel;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
