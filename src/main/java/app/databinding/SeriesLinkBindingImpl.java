/*
 * Shows an EpisodeViewModel as a row with a cover image, a description text and a formatted title
 * line. A click on the root goes to a supplied listener, and a click on the subtitle calls the
 * model's openPendingTitle. The model is observed in slot 0, so its property notifications set
 * fine-grained dirty bits: 1 all, 2 listener, 4 cover, 8 title, 16 description and 32 full.
 * executeBindings uses these bits to rewrite only the affected views.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import app.viewmodel2.EpisodeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeriesLinkBindingImpl extends ProfileItemBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback1;
    // Bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public SeriesLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the four tagged views, with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SeriesLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the observed view-model slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Routes subtitle clicks back to onClick below with id 1.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 is registered; changes reported for any other slot are not handled.
        if (i != 0) {
            return false;
        }
        return handleFieldChange((EpisodeViewModel) obj, i2);
    }

    private boolean handleFieldChange(EpisodeViewModel episodeViewModel, int i) {
        // BR._all sets bit 1, which every model mask in executeBindings includes, so all model
        // views refresh; an unknown property returns false and changes nothing.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.coverImageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i != BR.description) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String str;
        String str2;
        Uri uri;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        EpisodeViewModel episodeViewModel = this.mViewModel;
        String str3 = null;
        // 61 covers bits 1, 4, 8, 16 and 32; each read below then narrows to its own property: 37
        // for the cover, 41 for the title and 49 for the description.
        if ((j & 61) != 0) {
            if ((j & 37) == 0 || episodeViewModel == null) {
                uri = null;
            } else {
                uri = episodeViewModel.getCoverImageUrl();
            }
            // Example: a title change notifies BR.title and sets bit 8, which matches 41 but not
            // 37 or 49, so only subtitleView is rewritten.
            if ((j & 41) != 0) {
                str3 = episodeViewModel != null ? episodeViewModel.getTitle() : null;
                // The format is applied even when the model or its title is null, so subtitleView
                // still receives a built string.
                str = this.subtitleView.getResources().getString(R.string.series_link_title_format, str3);
            } else {
                str = null;
            }
            // A null model yields a null description and a null cover Uri, which are still written
            // to the views.
            if ((j & 49) == 0 || episodeViewModel == null) {
                str2 = null;
            } else {
                str2 = episodeViewModel.getDescription();
            }
        } else {
            str2 = null;
            str = null;
            uri = null;
        }
        // This is set only on a full rebind, because mCallback1 is final and never changes
        // between passes.
        if ((j & 32) != 0) {
            ImageView imageView = this.imageView;
            BindingAdaptersKt.setCornerRadius(imageView, imageView.getResources().getDimension(R.dimen.icon_view_corner_radius));
            this.subtitleView.setOnClickListener(this.mCallback1);
        }
        if ((j & 37) != 0) {
            ImageView imageView2 = this.imageView;
            BindingAdaptersKt.loadThumbnailWithRadius(imageView2, uri, imageView2.getResources().getDimension(R.dimen.series_cover_image_corner_radius));
        }
        if ((j & 49) != 0) {
            // titleView shows the description, not the title.
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
        // The root click listener is rebound only when bit 2 or a full rebind is set.
        if ((j & 34) != 0) {
            this.mRootLayout.setOnClickListener(onClickListener);
        }
        if ((j & 41) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.seriesButtonListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setSeries((EpisodeViewModel) variable);
        }
        return true;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.seriesButtonListener);
        super.requestRebind();
    }

    public void setSeries(EpisodeViewModel episodeViewModel) {
        // Moves the observer from the old model to the new one before storing it, so later
        // notifications from the old model no longer dirty this binding; a null model just drops
        // the registration.
        updateRegistration(0, episodeViewModel);
        this.mViewModel = episodeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // BindingClickListener.Listener
    public final void onClick(int i, View view) {
        EpisodeViewModel episodeViewModel = this.mViewModel;
        if (episodeViewModel != null) {
            episodeViewModel.openPendingTitle();
        }
    }
}
