/*
 * Binds one episode row to a view model and a click listener. Each setter stores its value, ORs a
 * bit into dirtyFlags and asks for a rebind. executeBindings later copies and clears those bits
 * under the object lock and pushes only the affected values into the views. The read state picks
 * which of the two icons show, the episode number is formatted through a string resource into the
 * label, and the title and thumbnail go through shared binding adapters. No observable fields are
 * registered, so changes inside the view model appear only after setEpisodeItem is called again.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.galletia.rookie.BR;
import episode.EpisodeViewModel;

public class RecyclerItemSeriesEpisodeBindingImpl extends SeriesToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only view2 is looked up by id. It lands in slot 6 of the array that mapBindings fills,
        // and the constructor passes it to the superclass as its last view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galletia.rookie.R.id.view2, 6);
    }
    @NonNull
    private final android.widget.TextView titleTextView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: click handler, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;

    public RecyclerItemSeriesEpisodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 5 and view2 at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSeriesEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
        );
        // Clears the lookup tag now that each view is held in a field.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[5];
        this.titleTextView.setTag(null);
        this.labelText.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Starting with a full rebind gives the views values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces any pending bits with bit 2 alone.
                // executeBindings tests 0x6, 0x5 and 0x4, so this single bit still refreshes every
                // view, and it is the only bit that applies the corner radius.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids handled here. A value of the wrong type fails with a
        // ClassCastException at the cast.
        if (BR.episodeOnClickListener == variableId) {
                setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
                setEpisodeItem((EpisodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to react to.
        return false;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.episodeOnClickListener);
        super.requestRebind();
    }
    public void setEpisodeItem(@Nullable EpisodeViewModel EpisodeItem) {
        this.viewModel = EpisodeItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickListener;
        EpisodeViewModel viewModel = this.viewModel;
        Uri viewModelThumbnailUri = null;
        String viewModelTitle = null;
        int iconLeftVisibility = 0;
        int iconRightVisibility;
        String episodeNumberText;

        // 0x6 means the view model was set or everything was invalidated. A null view model leaves
        // isRead false and the number 0, so the row shows as unread, the label is formatted with
        // 0, and the title and thumbnail receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelIsRead = false;
            int viewModelEpisodeNumber = 0;
            if (viewModel != null) {
                viewModelIsRead = viewModel.isRead();
                viewModelEpisodeNumber = viewModel.getEpisodeNumber();
                viewModelThumbnailUri = viewModel.getThumbnailUri();
                viewModelTitle = viewModel.getTitle();
            }
            // records which branch was taken; these bits are not read afterwards
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsRead) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            iconRightVisibility = View.GONE;
            // Example: isRead true gives the left icon VISIBLE and the right icon INVISIBLE, so
            // the right icon keeps its space. isRead false makes both icons GONE.
            iconLeftVisibility = viewModelIsRead ? View.VISIBLE : View.GONE;
            if (viewModelIsRead) {
                iconRightVisibility = View.INVISIBLE;
            }
            // The format string is looked up from the label view's own resources.
            episodeNumberText = this.labelText.getResources()
                    .getString(com.galletia.rookie.R.string.episode_number_format, Integer.valueOf(viewModelEpisodeNumber));
        }
        else {
            episodeNumberText = null;
            viewModelThumbnailUri = null;
            iconRightVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconLeft.setVisibility(iconLeftVisibility);
            this.iconRight.setVisibility(iconRightVisibility);
            BindingAdaptersKt.setTextOrHide(this.titleTextView, viewModelTitle);
            BindingAdaptersKt.setTextOrHide(this.labelText, episodeNumberText);
            BindingAdaptersKt.loadThumbnailWithOverlay(this.icon, viewModelThumbnailUri);
        }
        // 0x5 covers the click-handler bit and the full-rebind bit. After invalidateAll the
        // listener is therefore reapplied even if it was never set, and null is passed in that
        // case.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, because the radius comes from a dimension resource
            // rather than from any variable.
            BindingAdaptersKt.setCornerRadius(this.rootLayout, this.rootLayout.getResources().getDimension(com.galletia.rookie.R.dimen.episode_thumbnail_corner_radius));
        }
    }
}
