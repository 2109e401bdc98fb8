/*
 * Abstract data binding base with one ImageView and one TextView, both fixed in the constructor.
 * It also keeps protected click listener and SeasonItemViewModel variables for a subclass's bind
 * pass to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.ranking.SeasonItemViewModel;

public abstract class RankingItemBindingBase extends ViewDataBinding {
    // views
    public final ImageView imageView;
    public final TextView textView;
    // variables
    protected View.OnClickListener mClickListener;
    protected SeasonItemViewModel mSeason;

    protected RankingItemBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.textView = textView;
    }
}
