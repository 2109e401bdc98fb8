/*
 * Base binding for a layout with a guideline, a button, an image and a label. The subclass
 * constructor passes in the views it has already found, and they stay as final references for the
 * binding's life. The view model and the two click listeners are protected, so a subclass's
 * setters can store them and its rebind pass can read them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.follow.SeriesItemViewModel;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView label;
    protected SeriesItemViewModel viewModel;
    protected View.OnClickListener clickListener;
    protected View.OnClickListener secondClickListener;

    protected ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, Button button, ImageView imageView, TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.button = button;
        this.imageView = imageView;
        this.label = label;
    }
}
