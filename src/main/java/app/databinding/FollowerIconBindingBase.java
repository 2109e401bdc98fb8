/*
 * Abstract binding for the follower_icon layout, holding iconView, badgeView and the
 * AuthorViewModel variable. The static inflate methods go through ViewDataBinding.inflateInternal
 * with that layout. The concrete subclass supplies setAuthor, and getAuthor reads back what it
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.AuthorViewModel;

public abstract class FollowerIconBindingBase extends ViewDataBinding {
    // views
    public final ImageView iconView;
    public final ImageView badgeView;
    // variables
    protected AuthorViewModel mAuthor;

    protected FollowerIconBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, ImageView iconView, ImageView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.iconView = iconView;
            this.badgeView = badgeView;
    }

    public static FollowerIconBindingBase inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowerIconBindingBase inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type
        // for R.layout.follower_icon.
        return (FollowerIconBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.follower_icon,root, attachToRoot, component);
    }

    public abstract void setAuthor(AuthorViewModel Author);

    /**
     * Returns whatever setAuthor last stored, and null before the first call.
     */
    public AuthorViewModel getAuthor() {
        return mAuthor;
    }
}
