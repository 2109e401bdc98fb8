/*
 * Abstract binding for a two-line series row. The constructor stores the title and subtitle views.
 * The click listener and SeriesViewModel fields have no setter here and start null.
 */
package app.databinding;

import android.view.View;

import series.viewmodel.SeriesViewModel;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    // variables
    protected android.view.View.OnClickListener mClickListener;
    protected SeriesViewModel mViewModel;

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Although it is declared after the constructor, this field is still final, so the
     * constructor's single assignment is required.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
}
