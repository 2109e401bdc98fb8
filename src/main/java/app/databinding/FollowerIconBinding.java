/*
 * Concrete binding for a follower icon layout driven by one AuthorViewModel. setAuthor stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings consumes the bits; when the
 * author or everything bit is set, it toggles iconView's visibility from isAuthor() and passes
 * badgeView and the icon uri to BindingAdaptersKt.loadClippedThumbnail. The constructor maps three
 * slots, clears their tags and forces a first full pass.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.feature.author.AuthorViewModel;

public class FollowerIconBinding extends FollowerIconBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout rootLayout;
    // dirty flags: 0x1 author, 0x2 everything
    private long mDirtyFlags = -1L;

    public FollowerIconBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots for the private constructor. Both tables are null, so
        // there are no included layouts and no views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a concurrent setAuthor is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // author
        AuthorViewModel author = mAuthor;
        // author.iconUrl
        Uri authorIconUrl = null;
        // author.isAuthor()
        boolean authorIsAuthor = false;
        // isAuthor==false ? View.GONE : View.VISIBLE
        int isAuthorFalseViewGONEViewVISIBLE = 0;

        // 0x3 is the author bit plus the everything bit. A null author leaves the uri null and
        // isAuthor false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (author != null) {
                // read author.iconUrl
                authorIconUrl = author.getIconUrl();
                // read author.isAuthor()
                authorIsAuthor = author.isAuthor();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(authorIsAuthor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Visibility starts at 0, which is View.VISIBLE; only a non-author turns it into GONE.
            // Example: isAuthor() true keeps iconView visible, while false or a null author hides
            // it.
            if (!authorIsAuthor) {
                isAuthorFalseViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(isAuthorFalseViewGONEViewVISIBLE);
            BindingAdaptersKt.loadClippedThumbnail(this.badgeView, authorIconUrl);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x2 satisfies the 0x3 mask, so both
                // views are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observed fields, so field changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted and routed to setAuthor; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setAuthor((AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthor(AuthorViewModel Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private FollowerIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconView comes from slot 2 and badgeView from slot 1; slot 0 is the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
        );

        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
