/*
 * Abstract data-binding base that keeps a SeriesBookmarkViewModel variable for subclasses to bind;
 * it holds no views and only forwards its constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.SeriesBookmarkViewModel;

public abstract class BookmarkBaseBinding extends ViewDataBinding {
    protected SeriesBookmarkViewModel bookmarkItem;

    protected BookmarkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
