/*
 * Binds a reading-history row from a ReadingHistoryItemViewModel. The row shows a cover thumbnail,
 * the series title, the episode number formatted through a string resource, and a check drawable
 * when the series is bookmarked; a click listener goes on the root ConstraintLayout.
 * setClickListener sets dirty bit 0x1, setEpisodeInfo sets 0x2, and invalidateAll sets 0x4, each
 * followed by a rebind request. executeBindings copies and clears these bits, then touches only
 * the views whose bits are set. The thumbnail corner radius, which depends on no variable, is
 * applied only on a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

import app.bookshelf2.ReadingHistoryItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerItemReadingHistoryBindingImpl extends ImageTextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every bound view carries a binding tag, so no ID table is needed. mapBindings fills a
        // four-slot array, with the root layout in slot 0.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 clickListener, 0x2 episodeInfo, 0x4 everything
    private long mDirtyFlags = -1L;

    public RecyclerItemReadingHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root plus the three child views passed on to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // episodeInfo.seriesTitle
        String episodeInfoSeriesTitle = null;
        // episodeInfo.seriesCoverImageUri
        Uri episodeInfoSeriesCoverImageUri = null;
        // episodeInfo.episodeNumber
        int episodeInfoEpisodeNumber = 0;
        // titleView.getResources().getString(R.string.episode_number_format, episodeNumber)
        String titleViewResourcesGetStringRStringEpisode_number_formatEpisodeInfoEpisodeNumber = null;
        // episodeInfo
        ReadingHistoryItemViewModel episodeInfo = mEpisodeInfo;
        // episodeInfo.isSeriesBookmarked()
        boolean episodeInfoIsSeriesBookmarked = false;
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // isSeriesBookmarked ? R.drawable.ic_checked_small_15 : null
        Drawable episodeInfoIsSeriesBookmarkedDrawable = null;

        // 0x6 combines the view-model bit 0x2 with the full-refresh bit 0x4. A change to the
        // listener alone (0x1) skips reading the model.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null episodeInfo the getters are skipped and the defaults remain. The title
            // then gets the episode format applied to 0, while the series title, cover URI and
            // bookmark drawable stay null.
            if (episodeInfo != null) {
                // read episodeInfo.seriesTitle
                episodeInfoSeriesTitle = episodeInfo.getSeriesTitle();
                // read episodeInfo.episodeNumber
                episodeInfoEpisodeNumber = episodeInfo.getEpisodeNumber();
                // read episodeInfo.isSeriesBookmarked()
                episodeInfoIsSeriesBookmarked = episodeInfo.isSeriesBookmarked();
                // read episodeInfo.seriesCoverImageUri
                episodeInfoSeriesCoverImageUri = episodeInfo.getSeriesCoverImageUri();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(episodeInfoIsSeriesBookmarked) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read titleView.getResources().getString(R.string.episode_number_format, episodeNumber)
                titleViewResourcesGetStringRStringEpisode_number_formatEpisodeInfoEpisodeNumber = this.titleView.getResources().getString(R.string.episode_number_format, episodeInfoEpisodeNumber);

            // The check icon is loaded only for a bookmarked series. A null drawable removes the
            // icon when the series is no longer bookmarked.
            episodeInfoIsSeriesBookmarkedDrawable = ((episodeInfoIsSeriesBookmarked) ? AppCompatResources.getDrawable(this.seriesTitleView.getContext(), R.drawable.ic_checked_small_15) : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, which includes the one scheduled by the constructor.
            // The radius comes from icon_view_corner_radius, not from the view model.
            BindingAdaptersKt.setCornerRadius(this.thumbnailView, this.thumbnailView.getResources().getDimension(R.dimen.icon_view_corner_radius));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The cover image gets its own radius, series_cover_image_corner_radius, which is
            // separate from the icon radius set on a full refresh. On a full refresh both run, and
            // setCornerRadius comes first.
            BindingAdaptersKt.loadThumbnailWithRadius(this.thumbnailView, episodeInfoSeriesCoverImageUri, this.thumbnailView.getResources().getDimension(R.dimen.series_cover_image_corner_radius));
            TextViewBindingAdapter.setText(this.titleView, titleViewResourcesGetStringRStringEpisode_number_formatEpisodeInfoEpisodeNumber);
            BindingAdaptersKt.setDrawable(this.seriesTitleView, episodeInfoIsSeriesBookmarkedDrawable);
            TextViewBindingAdapter.setText(this.seriesTitleView, episodeInfoSeriesTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the listener bit plus full refresh. Setting only episodeInfo leaves the click
            // listener as it is.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. That bit lies inside the 0x6, 0x4 and 0x5
                // masks, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no field-change callbacks are expected and
        // none trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.onClick goes to the row click listener and BR.viewModel to the episode info. Any
        // other id returns false.
        if (BR.onClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setEpisodeInfo((ReadingHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setEpisodeInfo(ReadingHistoryItemViewModel EpisodeInfo) {
        // Stores the model, marks bit 0x2, notifies observers of this binding's viewModel
        // property, and queues a rebind. The views change only when executeBindings runs.
        this.mEpisodeInfo = EpisodeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private RecyclerItemReadingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable local fields are tracked. The three mapped
        // child views are handed to the superclass, which exposes them as the thumbnail and text
        // fields used below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );

        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seriesTitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
}
