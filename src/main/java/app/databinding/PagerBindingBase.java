/*
 * Abstract data-binding holder for a pager screen. A button, a ViewPager and its page indicator
 * are stored in public final fields. The click listener and the enabled flag are protected state,
 * and their setters are left abstract for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;

public abstract class PagerBindingBase extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ViewPagerIndicator indicator;

    @Nullable
    protected View.OnClickListener clickHandler;

    /**
     * Java's default of false holds until a subclass's setEnabled stores a value.
     */
    protected boolean enabled;

    protected PagerBindingBase(Object obj, View root, int localFieldCount, Button button,
            ViewPager pager, ViewPagerIndicator indicator) {
        super(obj, root, localFieldCount);
        this.button = button;
        this.viewPager = pager;
        this.indicator = indicator;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setEnabled(boolean enabled);
}
