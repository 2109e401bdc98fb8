/*
 * Fills a bookmarked-series card from a BookmarkedSeriesItemViewModel and attaches four click
 * listeners to its views. Each setter stores its value, ORs one dirty bit in under the object lock
 * and requests a rebind. executeBindings then takes and clears all the bits and rewrites only the
 * views whose inputs changed, re-reading every model value together when the model or full-rebind
 * bit is set. No observable is registered, so the card changes only when a setter is called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookmarkedSeriesItemViewModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import app.text.UiText;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a BookmarkedSeriesItemViewModel and four click listeners onto one card. The dirty bits are
 * 1 for the menu listener, 2 for last read, 4 for latest, 8 for item, 16 for the model and 32 for a
 * full rebind.
 */
public class SeriesBookmarkBindingImpl extends CardItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRootLayout;
    // Bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public SeriesBookmarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the nine tagged views of the layout, with the root ConstraintLayout at index 0,
        // for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SeriesBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared; each cast throws ClassCastException if the layout
        // puts another view type in that slot.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1], (Button) bindings[6], (Button) bindings[7], (TextView) bindings[2], (ImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[5]);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.subtitleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.iconView.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit 32 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        int i;
        String str;
        String str2;
        Drawable drawable;
        boolean z;
        String str3;
        int i3;
        String str4;
        Uri uri;
        String str5;
        int i4;
        String str6;
        boolean z2;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass rather than losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mOnMenuClick;
        View.OnClickListener onClickListener2 = this.mOnLastReadEpisodeClick;
        View.OnClickListener onClickListener3 = this.mOnLatestEpisodeClick;
        View.OnClickListener onClickListener4 = this.mOnClick;
        Integer num = null;
        BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel = this.mItem;
        String str7 = null;
        String str8 = null;
        Drawable drawable2 = null;
        String str9 = null;
        Uri uri2 = null;
        UiText uiText = null;
        Integer num2 = null;
        boolean z3 = false;
        // 48 is model bit 16 plus full-rebind bit 32; the model getters are read only then.
        long j4 = j & 48;
        if (j4 != 0) {
            if (bookmarkedSeriesItemViewModel != null) {
                num = bookmarkedSeriesItemViewModel.getLatestEpisodeNumber();
                String authorNickname = bookmarkedSeriesItemViewModel.getAuthorNickname();
                z2 = bookmarkedSeriesItemViewModel.isBehindByTwoOrMore();
                num2 = bookmarkedSeriesItemViewModel.getLastReadEpisodeNumber();
                String latestEpisodeOpenedAt = bookmarkedSeriesItemViewModel.getLatestEpisodeOpenedAt();
                uri2 = bookmarkedSeriesItemViewModel.getCoverImageUri();
                uiText = bookmarkedSeriesItemViewModel.getCategoryLabel();
                str8 = bookmarkedSeriesItemViewModel.getTitle();
                str = authorNickname;
                str5 = latestEpisodeOpenedAt;
            } else {
                // With a null model both episode buttons end up GONE, the subtitle INVISIBLE, the
                // drawable null and every text null.
                str5 = null;
                str = null;
                z2 = false;
            }
            if (j4 != 0) {
                // The branch bits ORed into j here and below record each condition; of them only
                // 512 and 2048 are tested later.
                j |= z2 ? 32768L : 16384L;
            }
            boolean z4 = num != null;
            if (z2) {
                // The unread-sign drawable is loaded only when isBehindByTwoOrMore is true;
                // otherwise setDrawable receives null.
                drawable2 = AppCompatResources.getDrawable(this.secondButton.getContext(), R.drawable.mypage_bookmarked_series_unread_sign);
            }
            boolean z5 = num2 != null;
            boolean z6 = uiText != null;
            if ((j & 48) != 0) {
                // Bit 2048 marks a non-null latest episode number and bit 512 a non-null last-read
                // number; each gates building one button's text.
                j |= z4 ? 2048L : 1024L;
                j |= z4 ? 8192L : 4096L;
            }
            if ((j & 48) != 0) {
                j |= z5 ? 512L : 256L;
                j |= z5 ? 131072L : 65536L;
            }
            if ((j & 48) != 0) {
                j |= z6 ? 128L : 64L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a missing episode number collapses its
            // button and frees its space.
            i3 = z4 ? 0 : 8;
            i4 = z5 ? 0 : 8;
            str6 = str8;
            str2 = str5;
            drawable = drawable2;
            uri = uri2;
            str3 = z6 ? uiText.resolve(getRoot().getContext()) : null;
            // 4 is View.INVISIBLE: a missing category label hides the subtitle but keeps its
            // space, and the label is resolved only when present.
            i = z6 ? 0 : 4;
            z = z5;
            z3 = z4;
        } else {
            // No model or full-rebind bit is set, so these defaults are never written, because
            // every model-derived view write below needs mask 48.
            str = null;
            str2 = null;
            drawable = null;
            uri = null;
            str3 = null;
            i = 0;
            i3 = 0;
            i4 = 0;
            str6 = null;
            z = false;
        }
        // Example: a last-read number of 7 sets bit 512, so the first button shows
        // R.string.episode formatted with 7; a null number sets 256 instead and no string is
        // built.
        if ((j & 512) != 0) {
            str4 = this.firstButton.getResources().getString(R.string.episode, num2);
        } else {
            str4 = null;
        }
        String string = (j & 2048) != 0 ? this.secondButton.getResources().getString(R.string.bookmarked_series_latest_episode, num) : null;
        String str10 = null;
        if ((j & 48) != 0) {
            if (!z) {
                str4 = null;
            }
            if (z3) {
                str9 = string;
            }
            str10 = str4;
            str7 = str9;
        }
        if ((j & 48) != 0) {
            // titleView gets the author nickname, dateView the series title and countView the
            // latest-episode opening time.
            TextViewBindingAdapter.setText(this.titleView, str);
            BindingAdaptersKt.loadThumbnailWithRadius(this.imageView, uri, this.imageView.getResources().getDimension(R.dimen.series_cover_image_corner_radius));
            TextViewBindingAdapter.setText(this.firstButton, str10);
            this.firstButton.setVisibility(i4);
            BindingAdaptersKt.setDrawable(this.secondButton, drawable);
            TextViewBindingAdapter.setText(this.secondButton, str7);
            this.secondButton.setVisibility(i3);
            TextViewBindingAdapter.setText(this.subtitleView, str3);
            this.subtitleView.setVisibility(i);
            TextViewBindingAdapter.setText(this.dateView, str6);
            TextViewBindingAdapter.setText(this.countView, str2);
        }
        // 40 is item-listener bit 8 plus 32: the cover image and the whole card share that
        // listener.
        if ((j & 40) != 0) {
            this.imageView.setOnClickListener(onClickListener4);
            this.mRootLayout.setOnClickListener(onClickListener4);
        }
        // Depends on no variable, so it runs only on a full rebind; it uses the icon corner radius
        // dimension.
        if ((j & 32) != 0) {
            ImageView imageView = this.imageView;
            BindingAdaptersKt.setCornerRadius(imageView, imageView.getResources().getDimension(R.dimen.icon_view_corner_radius));
        }
        // 34 is last-read bit 2 plus 32, 36 is latest bit 4 plus 32, and 33 is menu bit 1 plus 32.
        if ((j & 34) != 0) {
            this.firstButton.setOnClickListener(onClickListener2);
        }
        if ((j & 36) != 0) {
            this.secondButton.setOnClickListener(onClickListener3);
        }
        if ((j & 33) != 0) {
            this.iconView.setOnClickListener(onClickListener);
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
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.onMenuClick == variableId) {
            setOnMenuClick((View.OnClickListener) variable);
        } else if (BR.onLastReadEpisodeClick == variableId) {
            setOnLastReadEpisodeClick((View.OnClickListener) variable);
        } else if (BR.onLatestEpisodeClick == variableId) {
            setOnLatestEpisodeClick((View.OnClickListener) variable);
        } else if (BR.onClick == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setSeriesModel((BookmarkedSeriesItemViewModel) variable);
        }
        return true;
    }

    /**
     * Each setter stores its value, ORs in its own bit under the lock, notifies this binding's
     * observers and schedules a pass; the views change only when executeBindings runs.
     */
    public void setItemClickListener(View.OnClickListener onClickListener) {
        this.mOnClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setOnLastReadEpisodeClick(View.OnClickListener onClickListener) {
        this.mOnLastReadEpisodeClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onLastReadEpisodeClick);
        super.requestRebind();
    }

    public void setOnLatestEpisodeClick(View.OnClickListener onClickListener) {
        this.mOnLatestEpisodeClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.onLatestEpisodeClick);
        super.requestRebind();
    }

    public void setOnMenuClick(View.OnClickListener onClickListener) {
        this.mOnMenuClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.onMenuClick);
        super.requestRebind();
    }

    /**
     * Bit 16 makes the next pass re-read every model getter and rewrite all model-derived views.
     */
    public void setSeriesModel(BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel) {
        this.mItem = bookmarkedSeriesItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
