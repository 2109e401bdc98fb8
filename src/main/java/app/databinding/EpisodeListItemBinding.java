/*
 * Concrete binding that copies an EpisodeViewModel and a click listener into the views held by
 * EpisodeItemBindingBase. Each setter stores its variable, sets its dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears the bits, then updates only
 * the views whose inputs changed. invalidateAll replaces the bits with the everything flag, and
 * the constructor calls it to force the first full pass. The model's isRead() value drives three
 * outputs at once: number visibility, lock icon visibility and a thumbnail color filter.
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

import episode.EpisodeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpisodeListItemBinding extends EpisodeItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so
     * mapBindings finds every slot through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 clickListener, 0x2 chapterInfo, 0x4 everything
    private long mDirtyFlags = -1L;

    public EpisodeListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array, the root plus six views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter called during this pass then
        // marks its bit for the next pass instead of having it wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // chapterInfo
        EpisodeViewModel chapterInfo = mChapterInfo;
        // chapterInfo.isRead()
        boolean chapterInfoIsRead = false;
        // chapterInfo.isRead(), for the lock icon and the overlay
        boolean chapterInfoIsLocked = false;
        // chapterInfo.title
        String chapterInfoTitle1 = null;
        // chapterInfo.authorName
        String chapterInfoAuthorName1 = null;
        // chapterInfo.episodeNumber
        int chapterInfoEpisodeNumber = 0;
        // chapterInfo.thumbnailUri
        Uri chapterInfoThumbnailUri1 = null;
        // chapterInfo.dateString
        String chapterInfoDateString1 = null;
        // numberView.getResources().getString(R.string.episode, episodeNumber)
        String numberViewResourcesGetStringRStringEpisodeEpisodeNumber = null;
        // isLocked ? episodeReadOverlay color : 0
        int thumbnailViewColorFilter = 0;

        int chapterInfoIsReadViewGONEViewVISIBLE = 0;

        int chapterInfoIsLockedViewGONEViewVISIBLE = 0;
        // 0x6 covers the chapterInfo bit and the everything bit. With chapterInfo null the
        // defaults stay: isRead is false, so the number and lock icon stay visible, the filter
        // color is 0, the texts are null and the episode string is formatted with 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (chapterInfo != null) {
                // read chapterInfo.isRead()
                chapterInfoIsRead = chapterInfo.isRead();
                // read chapterInfo.isRead() for the lock icon and the overlay
                chapterInfoIsLocked = chapterInfo.isRead();
                // read chapterInfo.title
                chapterInfoTitle1 = chapterInfo.getTitle();
                // read chapterInfo.authorName
                chapterInfoAuthorName1 = chapterInfo.getAuthorName();
                // read chapterInfo.episodeNumber
                chapterInfoEpisodeNumber = chapterInfo.getEpisodeNumber();
                // read chapterInfo.thumbnailUri
                chapterInfoThumbnailUri1 = chapterInfo.getThumbnailUri();
                // read chapterInfo.dateString
                chapterInfoDateString1 = chapterInfo.getDateString();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(chapterInfoIsRead) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(chapterInfoIsLocked) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

            // read chapterInfoIsReadViewGONEViewVISIBLE
            chapterInfoIsReadViewGONEViewVISIBLE = ((chapterInfoIsRead) ? (View.GONE) : (View.VISIBLE));
            // read chapterInfoIsLockedViewGONEViewVISIBLE
            chapterInfoIsLockedViewGONEViewVISIBLE = ((chapterInfoIsLocked) ? (View.GONE) : (View.VISIBLE));
            // Example: with isRead() true, numberView and lockIconView become GONE and the
            // thumbnail gets the episodeReadOverlay color as its filter. With false, both views
            // show and the filter color is 0.
            thumbnailViewColorFilter = ((chapterInfoIsLocked) ? ViewDataBinding.getColorFromResource(this.thumbnailView, R.color.episodeReadOverlay) : 0);
                // read numberView.getResources().getString(R.string.episode, episodeNumber)
                numberViewResourcesGetStringRStringEpisodeEpisodeNumber = this.numberView.getResources().getString(R.string.episode, chapterInfoEpisodeNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, chapterInfoTitle1);
            TextViewBindingAdapter.setText(this.numberView, numberViewResourcesGetStringRStringEpisodeEpisodeNumber);
            this.numberView.setVisibility(chapterInfoIsReadViewGONEViewVISIBLE);
            BindingAdaptersKt.loadRoundedThumbnail(this.thumbnailView, chapterInfoThumbnailUri1);
            TextViewBindingAdapter.setText(this.dateView, chapterInfoDateString1);
            this.lockIconView.setVisibility(chapterInfoIsLockedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.overlayView, chapterInfoAuthorName1);
            // Only the color filter waits on the reported build SDK int being at least 8. The
            // other view updates in this block always run once the mask matches.
            if(ViewDataBinding.getBuildSdkInt() >= 8) {
                this.thumbnailView.setColorFilter(thumbnailViewColorFilter);
            }
        }
        // 0x5 is the clickListener bit plus the everything bit, so a setChapterInfo call alone
        // (0x2) leaves the root's listener as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits are replaced by the everything
                // flag, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (localFieldCount is 0), so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.onClickListener and BR.viewModel. Other ids return false, and a
        // value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setChapterInfo((EpisodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1, notifies observers of BR.onClickListener and schedules
     * executeBindings through requestRebind.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Same sequence as setClickListener, but with bit 0x2. The variable is published under
     * BR.viewModel.
     */
    public void setChapterInfo(EpisodeViewModel ChapterInfo) {
        this.mChapterInfo = ChapterInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private EpisodeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from the layout: 5 title, 4 number, 1 thumbnail, 6 date, 3 lock icon, 2
        // overlay. Slot 0 is the root, kept below.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
        );

        // Clears the tags that mapBindings used to locate each view.
        this.titleView.setTag(null);
        this.numberView.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.lockIconView.setTag(null);
        this.overlayView.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
