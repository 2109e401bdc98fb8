// Stand-in for rx-property's ReadOnlyRxProperty (jp.keita.kagurazaka.rxproperty), which the
// registry does not serve: the latest value of a source Observable, kept from the moment it is
// made, that is at once an RxJava Observable (subscribers get the current value, then each distinct
// change), a data-binding Observable (bindings rebind when it changes) and a Disposable. Bindings
// may also read it through an ObservableField that follows it.
package jp.keita.kagurazaka.rxproperty;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Objects;

public class ReadOnlyRxProperty<T> extends Observable<T>
        implements androidx.databinding.Observable, Disposable {

    private final BehaviorSubject<T> subject = BehaviorSubject.create();
    private final PropertyCallbacks callbacks = new PropertyCallbacks();
    private final Disposable sourceSubscription;
    private volatile T value;
    private volatile boolean disposed;
    @Nullable
    private ObservableField<T> field;

    /** Holds no value (get() returns null) until the source first emits. */
    public ReadOnlyRxProperty(Observable<T> source) {
        sourceSubscription = source.subscribe(this::update, subject::onError, subject::onComplete);
    }

    public ReadOnlyRxProperty(Observable<T> source, T initialValue) {
        value = initialValue;
        subject.onNext(initialValue);
        sourceSubscription = source.subscribe(this::update, subject::onError, subject::onComplete);
    }

    private void update(T newValue) {
        if (subject.hasValue() && Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ObservableField<T> f = field;
        if (f != null) {
            f.set(newValue);
        }
        callbacks.notifyChanged(this);
        subject.onNext(newValue);
    }

    /** The value as a data-binding field that follows this property. */
    public synchronized ObservableField<T> getField() {
        if (field == null) {
            field = new ObservableField<>(value);
        }
        return field;
    }

    public ObservableField<T> getObservable() {
        return getField();
    }

    public T get() {
        return value;
    }

    public T getValue() {
        return value;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Stops following the source, completes the subscribers and drops the bindings' callbacks. */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        sourceSubscription.dispose();
        subject.onComplete();
        callbacks.clear();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
