/*
 * Keeps a header's title, follow button and status text in step with an EpisodeViewerView. Setting
 * the viewer registers for its property changes, and each change ORs one dirty bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock and updates only the views whose masks they hit. invalidateAll marks everything, so the
 * first pass fills every view and installs the click listener, which forwards taps to whatever
 * viewer is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerView;
import com.galletia.rookie.model.SeriesStatus;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an EpisodeViewerView to the header views. A follow-button click calls
 * applyEpisodePresentation on the viewer. Masks used below: 0x29 is the status, 0x31 the latest
 * episode number, 0x23 the next episode number and 0x25 whether there is a next episode. Each one also includes the viewer bit 0x1 and invalidate all 0x20.
 */
public class EpisodeHeaderBindingImpl extends EpisodeHeaderBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * Root FrameLayout at binding index 0.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * One listener for the whole binding, built once in the constructor. The id 1 it carries
     * reaches onClick, which ignores it because only one view is clickable.
     */
    @NonNull
    private final View.OnClickListener onClickListener;

    public EpisodeHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Maps the root and its tagged descendants into a four-slot array: 0 root, 1 follow
        // button, 2 status text, 3 title. With a null id map, no view is looked up by id.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, includes, viewIdMap));
    }

    private EpisodeHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field slot, used by the viewer registration in setViewModel.
        super(_bindingComponent, _root, 1
                , (TextView) _bindings[3]
                , (Button) _bindings[1]
                , (TextView) _bindings[2]
        );
        // The binding tags have done their job in mapBindings, so each one is cleared once its
        // view is held in a field.
        this.title.setTag(null);
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.followButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(_root);
        // listeners
        this.onClickListener = new BindingClickListener(this, 1);
        // The dirty flags start with every bit set; this narrows them to the invalidate-all bit
        // 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, so the caller can tell
        // it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((EpisodeViewerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EpisodeViewerView EpisodeViewer) {
        // Slot 0 now listens to the new viewer instead of any earlier one, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, EpisodeViewer);
        this.mEpisodeViewer = EpisodeViewer;
        synchronized(this) {
            // Bit 0x1 lies in every view's mask, so a new viewer refreshes the title, button text,
            // button visibility and status.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEpisodeChanged((EpisodeViewerView) _localFieldObj, fieldId);
        }
        return false;
    }
    /**
     * Turns a viewer notification into one dirty bit, and true tells the library a rebind is
     * needed. An unlisted field id returns false and changes nothing. Example: a seriesStatus
     * change sets 0x8, which only the status mask 0x29 contains, so the next pass touches
     * statusText alone.
     */
    private boolean onEpisodeChanged(EpisodeViewerView EpisodeViewer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.nextEpisodeNumber: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.hasNextEpisode: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.seriesStatus: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.latestEpisodeNumber: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // the views are being set marks a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpisodeViewerView episodeViewer = mEpisodeViewer;
        String followButtonAndroidString = null;
        SeriesStatus seriesStatus2 = null;
        Object nextEpisodeNumber = null;
        String titleAndroidString;
        int followButtonAndroidVisibility;

        // 0x3f covers all six flags; with none set, nothing is read from the viewer.
        if (((dirtyFlags & 0x3fL) != 0)) {

                if (((dirtyFlags & 0x29L) != 0) && episodeViewer != null) {
                    seriesStatus2 = episodeViewer.getSeriesStatus();
                }
                if (((dirtyFlags & 0x31L) != 0)) {

                        // With no viewer, the title is formatted with a latest episode number of 0.
                        int latestEpisodeNumber = episodeViewer != null ? episodeViewer.getLatestEpisodeNumber() : 0;

                        titleAndroidString = title.getResources().getString(R.string.latest_episode, latestEpisodeNumber);
                } else {
                        titleAndroidString = null;
                }
                if (((dirtyFlags & 0x23L) != 0)) {

                        if (episodeViewer != null) {
                            // Without a viewer, nextEpisodeNumber stays null and is still passed
                            // to the format string.
                            nextEpisodeNumber = episodeViewer.getNextEpisodeNumber();
                        }

                        followButtonAndroidString = followButton.getResources().getString(R.string.next_episode, nextEpisodeNumber);
                }
                long hasNextEpisodeFlags = dirtyFlags & 0x25L;
                if (hasNextEpisodeFlags != 0) {

                        // Defaults to false, so without a viewer the follow button is made
                        // invisible.
                        boolean hasNextEpisode = false;
                        if (episodeViewer != null) {
                            hasNextEpisode = episodeViewer.getHasNextEpisode();
                        }
                    if(hasNextEpisodeFlags != 0) {
                        if(hasNextEpisode) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // The button shows only while there is a next episode. INVISIBLE hides it
                        // but keeps its space, so the layout does not shift.
                        followButtonAndroidVisibility = ((hasNextEpisode) ? (View.VISIBLE) : (View.INVISIBLE));
                } else {
                        // 0 equals View.VISIBLE, but the value is only applied when mask 0x25 is
                        // set, and this branch runs only when it is not.
                        followButtonAndroidVisibility = 0;
                }
        } else {
                titleAndroidString = null;
                followButtonAndroidVisibility = 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleAndroidString);
        }
        // The listener never changes, so it is attached only on an invalidate-all pass rather than
        // on every viewer change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.followButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.followButton, followButtonAndroidString);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.followButton.setVisibility(followButtonAndroidVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // seriesStatus2 is null here only when no viewer is set.
            this.statusText.setText(StatusUtilsKt.statusToStringRes(seriesStatus2));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: earlier bits can be dropped because 0x20 already lies
            // in every mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int Id, View Source) {
        // The viewer is read at click time, so one set after the listener was attached is still
        // used; with no viewer the click does nothing.
        EpisodeViewerView EpisodeViewer = mEpisodeViewer;
        if (EpisodeViewer != null) {
            EpisodeViewer.applyEpisodePresentation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episodeViewer
        flag 1 (0x2L): episodeViewer.nextEpisodeNumber
        flag 2 (0x4L): episodeViewer.hasNextEpisode
        flag 3 (0x8L): episodeViewer.seriesStatus2
        flag 4 (0x10L): episodeViewer.latestEpisodeNumber
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
