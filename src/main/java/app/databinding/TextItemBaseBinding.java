/*
 * Abstract base binding that declares no views and only holds a series view model item for a
 * concrete subclass to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import series.viewmodel.SeriesViewModel;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    protected SeriesViewModel item;

    protected TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
