/*
 * Holds the button and two text views of an action button layout, along with the bindable favorite
 * flag, favorite count text and click listener that a subclass writes into them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    @Bindable
    protected Boolean mIsFavorited;
    @Bindable
    protected String mFavoriteCount;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The views arrive already looked up by the subclass, and the bindable fields stay null until
     * they are set.
     */
    protected ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button,
            TextView titleText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.detailText = detailText;
    }


}
