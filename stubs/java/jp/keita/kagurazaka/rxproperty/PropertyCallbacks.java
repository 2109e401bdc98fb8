// Stand-in for part of rx-property (jp.keita.kagurazaka.rxproperty), which the registry does not
// serve: the data-binding callback list that its values notify when they change.
package jp.keita.kagurazaka.rxproperty;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

final class PropertyCallbacks
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
            NOTIFIER = new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
                        Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    PropertyCallbacks() {
        super(NOTIFIER);
    }

    /** Tells every binding that the whole value changed (property id 0, BR._all). */
    void notifyChanged(Observable sender) {
        notifyCallbacks(sender, 0, null);
    }
}
