/*
 * Binds an episode summary layout. The thumbnail, the texts and the left button's count and
 * visibility come from an EpisodeViewModel, and the series status combines the viewer model's
 * status with the page model's episode number. A header layout is included at index 8. Each model
 * set through its setter is registered in an observable slot, and its property changes arrive
 * through onFieldChange, which sets one dirty bit per property. executeBindings then reads only
 * the properties whose masks match and updates only those views. Clicks on pageTextView,
 * leftButton and rightButton call into the page model through onClick.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galletia.rookie.BR;
import com.galletia.rookie.model.SeriesStatus;
import app.viewmodel2.EpisodeViewModel;
import app.viewmodel2.EpisodeViewerViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the episode viewer layout and receives clicks through BindingClickListener.Listener. Three
 * BindingClickListener instances (ids 1 to 3) all route to onClick. Each bound value owns one bit
 * in mDirtyFlags, and only views whose mask matches a set bit rebind.
 */
public class FragmentEpisodeViewerBindingImpl extends EpisodeViewerFragmentBinding implements BindingClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve is the bindings array size; the single include places the header layout's binding
        // at index 8 under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_episode_viewer_read_more"},
            new int[] {8},
            new int[] {com.galletia.rookie.R.layout.fragment_episode_viewer_read_more});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, recycler view and summary container are found by id at indices 9 to 11, and
        // no bound value is set on them.
        sViewsWithIds.put(com.galletia.rookie.R.id.toolbar, 9);
        sViewsWithIds.put(com.galletia.rookie.R.id.recyclerView, 10);
        sViewsWithIds.put(com.galletia.rookie.R.id.summaryContainer, 11);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout2;
    private final android.view.View.OnClickListener callbackListener2;
    private final android.view.View.OnClickListener callbackListener3;
    private final android.view.View.OnClickListener callbackListener1;
    /**
     * Bits: 0x1 the included header, 0x2 the page model, 0x4 the viewer model, 0x8 to 0x200 single
     * page-model properties, and 0x400 a full rebind. 0x800 and 0x1000 exist only in the local
     * copy during a pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentEpisodeViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEpisodeViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the included header, 1 the page model and 2 the viewer
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (EpisodeHeaderBinding) bindings[8]
            , (com.galletia.rookie.feature.episodeViewer.ZoomContainerRecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.leftButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.descriptionView.setTag(null);
        // Marks the header binding as contained in this one; the methods below also forward
        // invalidation, pending checks, the lifecycle owner and execution to it.
        setContainedBinding(this.includedBar);
        this.pageTextView.setTag(null);
        setRootTag(root);
        // The listeners are created once here and attached only on a full rebind, so each view
        // keeps the same listener object across passes.
        this.callbackListener2 = new BindingClickListener(this, 2);
        this.callbackListener3 = new BindingClickListener(this, 3);
        this.callbackListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask in executeBindings, so the next pass reads every property
                // and sets every view. The header is invalidated as well because it keeps its own
                // flags.
                mDirtyFlags = 0x400L;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while either this binding or the included header still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The summaryViewModel variable id goes to setPageModel; unknown ids return false.
        if (BR.summaryViewModel == variableId) {
            setPageModel((EpisodeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EpisodeViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(EpisodeViewModel PageModel) {
        // Slot 1 moves the change listener from the previous page model to this one, so later
        // property changes of the new model reach onChangePageModel; passing null only
        // unregisters.
        updateRegistration(1, PageModel);
        this.model = PageModel;
        synchronized(this) {
            // 0x2 is part of every page-model mask, so a new model rereads all of its properties
            // in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(EpisodeViewerViewModel ViewModel) {
        // Slot 2 does the same for the viewer model, whose only use in executeBindings is the
        // series status.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this layout.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadMoreBinding((EpisodeHeaderBinding) object, fieldId);
            case 1 :
                return onChangePageModel((EpisodeViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((EpisodeViewerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadMoreBinding(EpisodeHeaderBinding ReadMoreBinding, int fieldId) {
        // Only a whole-header change sets 0x1, and no mask in executeBindings tests 0x1; the
        // header itself refreshes through executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to its own bit, so a change to one property rereads and resets only
     * the views that use it; BR._all sets 0x2 and refreshes them all. Unlisted ids return false,
     * which schedules no pass.
     */
    private boolean onChangePageModel(EpisodeViewModel PageModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.coverImageUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.episodeNumber) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.openedAt) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.commentCount) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.commentAllowed) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EpisodeViewerViewModel ViewModel, int fieldId) {
        // The viewer model is not tracked per property: only a whole-object change sets 0x4, which
        // refreshes the series status text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpisodeViewModel pageModel = model;
        EpisodeViewerViewModel viewModel = this.viewModel;
        String pageModelTitle = null;
        int pageModelIsCommentAllowedViewVisibility = 0;
        String pageModelOpenedAt = null;
        Uri pageModelCoverImageUrl = null;
        int pageModelEpisodeNumber = 0;
        String pageModelCommentCount = null;
        String pageModelDescription = null;
        SeriesStatus viewModelStatus = null;

        // 0x7fe is every bit except the header's 0x1, and each read inside has its own mask. For
        // example, a title change sets 0x10, which only 0x412 matches, so only getTitle runs and
        // only pageTextView is updated below.
        if ((dirtyFlags & 0x7feL) != 0) {
                    if ((dirtyFlags & 0x412L) != 0 && pageModel != null) {
                        pageModelTitle = pageModel.getTitle();
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                        boolean pageModelIsCommentAllowed = false;
                        // A null page model counts as comments not allowed, so the left button
                        // becomes GONE.
                        if (pageModel != null) {
                            pageModelIsCommentAllowed = pageModel.isCommentAllowed();
                        }
                        if ((dirtyFlags & 0x602L) != 0) {
                            // records which branch of the visibility expression was taken
                            dirtyFlags |= pageModelIsCommentAllowed ? 0x1000L : 0x800L;
                        }
                        pageModelIsCommentAllowedViewVisibility = pageModelIsCommentAllowed
                                ? android.view.View.VISIBLE
                                : android.view.View.GONE;
                    }
                    if ((dirtyFlags & 0x442L) != 0 && pageModel != null) {
                        pageModelOpenedAt = pageModel.getOpenedAt();
                    }
                    if ((dirtyFlags & 0x40aL) != 0 && pageModel != null) {
                        pageModelCoverImageUrl = pageModel.getCoverImageUrl();
                    }
                    // The episode number is also read when only the viewer model changed (0x4 is
                    // in 0x426), because both values feed the same status text.
                    if ((dirtyFlags & 0x426L) != 0 && pageModel != null) {
                        pageModelEpisodeNumber = pageModel.getEpisodeNumber();
                    }
                    if ((dirtyFlags & 0x502L) != 0 && pageModel != null) {
                        pageModelCommentCount = pageModel.getCommentCount();
                    }
                    if ((dirtyFlags & 0x482L) != 0 && pageModel != null) {
                        pageModelDescription = pageModel.getDescription();
                    }
        }
        // With a null viewer model the status stays null while the episode number is still passed;
        // with a null page model the number stays 0.
        if ((dirtyFlags & 0x426L) != 0 && viewModel != null) {
                    viewModelStatus = viewModel.getSeriesStatus();
        }
        if ((dirtyFlags & 0x400L) != 0) {
                    // The listeners and the thumbnail corner radius are set only on a full rebind,
                    // since neither depends on a model.
                    this.leftButton.setOnClickListener(callbackListener2);
                    BindingAdaptersKt.setCornerRadius(this.thumbnailView, this.thumbnailView.getResources().getDimension(com.galletia.rookie.R.dimen.icon_view_corner_radius));
                    this.rightButton.setOnClickListener(callbackListener3);
                    this.pageTextView.setOnClickListener(callbackListener1);
        }
        if ((dirtyFlags & 0x502L) != 0) {
                    TextViewBindingAdapter.setText(this.leftButton, pageModelCommentCount);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                    this.leftButton.setVisibility(pageModelIsCommentAllowedViewVisibility);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
                    // The cover is loaded with its own radius dimension, which differs from the
                    // one set on the same view on a full rebind.
                    BindingAdaptersKt.loadThumbnailWithRadius(this.thumbnailView, pageModelCoverImageUrl, this.thumbnailView.getResources().getDimension(com.galletia.rookie.R.dimen.series_cover_image_corner_radius));
        }
        if ((dirtyFlags & 0x482L) != 0) {
                    // This view receives the page model's description.
                    TextViewBindingAdapter.setText(this.titleView, pageModelDescription);
        }
        if ((dirtyFlags & 0x426L) != 0) {
                    BindingAdaptersKt.setSeriesStatusText(this.subtitleView, viewModelStatus, pageModelEpisodeNumber);
        }
        if ((dirtyFlags & 0x442L) != 0) {
                    // This view receives the opened-at text.
                    TextViewBindingAdapter.setText(this.descriptionView, pageModelOpenedAt);
        }
        if ((dirtyFlags & 0x412L) != 0) {
                    // This view receives the page model's title.
                    TextViewBindingAdapter.setText(this.pageTextView, pageModelTitle);
        }
        // Runs on every pass whatever the flags, so the header's own pending changes are applied
        // together with this layout's.
        ViewDataBinding.executeBindingsOn(this.includedBar);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read once, so the null check and the call below use the same reference even
        // if setPageModel runs meanwhile.
        EpisodeViewModel pageModel = model;

        switch(sourceId) {
            // Source 1 is pageTextView, 2 is leftButton and 3 is rightButton, as attached in
            // executeBindings; a click while no page model is set does nothing.
            case 1: {
                // pageModel != null
                boolean pageModelJavaLangObjectNull = false;

                pageModelJavaLangObjectNull = (pageModel) != (null);
                if (pageModelJavaLangObjectNull) {
                    pageModel.openFirstEpisode();
                }
                break;
            }
            case 2: {
                // pageModel != null
                boolean pageModelJavaLangObjectNull = false;

                pageModelJavaLangObjectNull = (pageModel) != (null);
                if (pageModelJavaLangObjectNull) {
                    pageModel.openComments();
                }
                break;
            }
            case 3: {
                // pageModel != null
                boolean pageModelJavaLangObjectNull = false;

                pageModelJavaLangObjectNull = (pageModel) != (null);
                if (pageModelJavaLangObjectNull) {
                    pageModel.openPendingTitle();
                }
                break;
            }
        }
    }
}
