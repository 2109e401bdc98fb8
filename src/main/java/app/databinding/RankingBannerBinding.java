/*
 * Binds a StatusMessageNotificationViewModel and a click listener to a ConstraintLayout that shows
 * an author icon and three text views. Each setter stores its value in the superclass field, sets
 * a dirty bit and requests a rebind, and executeBindings uses the bits to choose which views to
 * refresh. The bits are 0x1 for the listener, 0x2 for the view model and 0x4 for a full
 * invalidation. Nothing inside the view model is observed, so its changes show only after
 * setBanner is called again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.notification2.StatusMessageNotificationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galletia.rookie.BR;

public class RankingBannerBinding extends ImageGridBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids rather than binding tags, so mapBindings finds them by id and puts
        // them in slots 5 to 7 of the eight-element array.
        sViewsWithIds.put(com.galletia.rookie.R.id.guideline2, 5);
        sViewsWithIds.put(com.galletia.rookie.R.id.guideline3, 6);
        sViewsWithIds.put(com.galletia.rookie.R.id.imageView1, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RankingBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RankingBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView1.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x6 and 0x5 masks, so a full invalidation refreshes the
                // texts, the icon and the click listener together.
                mDirtyFlags = 0x4L;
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
        if (BR.onClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setBanner((StatusMessageNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setBanner(StatusMessageNotificationViewModel Banner) {
        this.viewModel = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerDateString = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        StatusMessageNotificationViewModel banner = this.viewModel;
        java.lang.String bannerAuthorNickname = null;
        android.net.Uri bannerAuthorIconUri = null;
        java.lang.String bannerBody = null;

        // Example: after only setClickListener the bits are 0x1, and 0x1 & 0x6 is 0, so the four
        // getters are skipped and only the 0x5 branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
                if (banner != null) {
                    // read banner.authorNickname
                    bannerAuthorNickname = banner.getAuthorNickname();
                    // read banner.authorIconUri
                    bannerAuthorIconUri = banner.getAuthorIconUri();
                    // read banner.dateString
                    bannerDateString = banner.getDateString();
                    // read banner.body
                    bannerBody = banner.getBody();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null banner every value stays null, so the icon loader receives a null Uri
            // and the three texts are set from null.
            BindingAdaptersKt.loadClippedThumbnail(this.imageView1, bannerAuthorIconUri);
            TextViewBindingAdapter.setText(this.textView1, bannerBody);
            TextViewBindingAdapter.setText(this.textView2, bannerDateString);
            TextViewBindingAdapter.setText(this.textView3, bannerAuthorNickname);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for the listener bit or a full invalidation, so a banner change leaves the
            // root's listener untouched.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
