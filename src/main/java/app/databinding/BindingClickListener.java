package app.databinding;

import android.view.View;

/**
 * A view's click listener that hands the click to a binding together with a source id, so one
 * binding can tell its clickable views apart in a single onClick(sourceId, view).
 */
public final class BindingClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
