/*
 * Copies a comment notification item, a click listener and a notification view model into one row
 * layout. Each setter stores its value in an inherited field, ORs one bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask overlaps them. The item fills the body, date and name text,
 * the view model drives the avatar image, the title text and the visibility of both, and the
 * listener goes on the root layout. The constructor ends with invalidateAll, so the first pass
 * covers every view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import app.notification2.CommentNotificationItem;
import app.notification2.CommentedNotificationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerItemTimelineNotificationCommentedBindingImpl extends SeriesDetailBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 6 to 8 of the bindings
     * array, so mapBindings still stores them; slots 0 to 5 hold the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
        sViewsWithIds.put(R.id.textView9, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 at once;
     * setters OR in their own bit and executeBindings reads and zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public RecyclerItemTimelineNotificationCommentedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine is the size of the bindings array, which must reach index 8, the highest slot used
        // in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerItemTimelineNotificationCommentedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings located these views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.body.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first complete pass, so the views get values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0x9,
                // 0xa, 0xc and 0x8), so any bits pending from setters are covered by it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated id of the layout variable; an unknown id returns false, and
        // a value of the wrong type for a known id fails its cast with ClassCastException.
        if (BR.item == variableId) {
            setSummary((app.notification2.CommentNotificationItem) variable);
        }
        else if (BR.onClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setCover((app.notification2.CommentedNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches only the body, date and name text.
     */
    public void setSummary(app.notification2.CommentNotificationItem summary) {
        this.mAuthorInfo = summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4; passing null hides avatarView and titleView on the next pass.
     */
    public void setCover(app.notification2.CommentedNotificationViewModel cover) {
        this.mSeriesInfo = cover;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentNotificationItem summary = this.mAuthorInfo;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        CommentedNotificationViewModel cover = this.mSeriesInfo;
        java.lang.String summaryBody = null;
        java.lang.String summaryDateString = null;
        java.lang.String summaryName = null;
        boolean summaryNameIsNull = false;
        java.lang.String summaryNameOrAnonymous = null;
        android.net.Uri coverIconUri = null;
        boolean coverIsNotNull = false;
        int coverVisibility = 0;
        java.lang.String coverBody = null;
        java.lang.String coverTitle = null;
        java.lang.String coverTitleAndBody = null;
        java.lang.String coverText = null;

        // Mask 0x9 is the item bit or the full-refresh bit; with a null item all three strings
        // stay null, so the name view falls back to the anonymous string.
        if ((dirtyFlags & 0x9L) != 0) {

                if (summary != null) {
                    summaryBody = summary.getBody();
                    summaryDateString = summary.getDateString();
                    summaryName = summary.getName();
                }

                summaryNameIsNull = (summaryName) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(summaryNameIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xc is the view model bit or the full-refresh bit; a null view model leaves
        // coverIsNotNull false, which yields View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (cover != null) {
                    coverIconUri = cover.getIconUri();
                }

                coverIsNotNull = (cover) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(coverIsNotNull) {
                        // Bit 0x20 is what later lets the title and body be read and joined; when
                        // the view model is null it stays clear and coverTitleAndBody is never
                        // built.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                coverVisibility = ((coverIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // a missing name is shown as anonymous
                summaryNameOrAnonymous = ((summaryNameIsNull) ? (this.nameView.getResources().getString(R.string.anonymous)) : (summaryName));
        }
        // Example: a view model with title "A" and body "B" gives "A B", with one space between
        // them.
        if ((dirtyFlags & 0x20L) != 0) {

                if (cover != null) {
                    coverBody = cover.getBody();
                    coverTitle = cover.getTitle();
                }

                coverTitleAndBody = ((coverTitle) + (" ")) + (coverBody);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                coverText = ((coverIsNotNull) ? (coverTitleAndBody) : (null));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.body, summaryBody);
            TextViewBindingAdapter.setText(this.dateView, summaryDateString);
            TextViewBindingAdapter.setText(this.nameView, summaryNameOrAnonymous);
        }
        // Example: if only setClickListener ran, the bits are 0x2, which misses 0x9 and 0xc but
        // matches 0xa, so only the root listener is reset.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarView.setVisibility(coverVisibility);
            // The icon is loaded with the radius from series_cover_image_corner_radius, read in
            // pixels through getDimension, each time the view model changes.
            BindingAdaptersKt.loadThumbnailWithRadius(this.avatarView, coverIconUri, this.avatarView.getResources().getDimension(R.dimen.series_cover_image_corner_radius));
            TextViewBindingAdapter.setText(this.titleView, coverText);
            this.titleView.setVisibility(coverVisibility);
        }
        // The view's own corner radius depends on no variable, so it is set only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setCornerRadius(this.avatarView, this.avatarView.getResources().getDimension(R.dimen.series_cover_image_view_corner_radius));
        }
    }
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): cover
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): cover == null
        flag 5 (0x20L): cover != null
        flag 6 (0x40L): summary.name != null
        flag 7 (0x80L): summary.name == null
        flag 8 (0x100L): cover == null
        flag 9 (0x200L): cover != null
    flag mapping end*/
}
