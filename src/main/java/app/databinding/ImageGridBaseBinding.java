/*
 * Base binding for a layout of two images, three texts and two guidelines that shows a
 * status-message notification. Subclass constructors pass in the views they found, which are kept
 * as final public references. The view model and click listener are protected fields that a
 * subclass's setters write and its rebind pass reads. The superclass constructor receives the
 * number of observed fields the subclass will register.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.notification2.StatusMessageNotificationViewModel;

public abstract class ImageGridBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView3;
    protected StatusMessageNotificationViewModel viewModel;
    protected View.OnClickListener clickListener;

    protected ImageGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1, TextView textView1, TextView textView2, Guideline guideline2
        , Guideline guideline3, ImageView imageView2, TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
    }
}
