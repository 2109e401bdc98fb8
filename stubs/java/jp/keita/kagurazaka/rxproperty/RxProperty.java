// Stand-in for rx-property's RxProperty (jp.keita.kagurazaka.rxproperty), which the registry does
// not serve: a settable value that is at once an RxJava Observable (subscribers get the current
// value, then each distinct change), a data-binding Observable (bindings rebind when it changes)
// and a Disposable, with an optional validator that keeps an error flag. Bindings reach it through an
// ObservableField kept in step with it, whose writes flow back into the property.
package jp.keita.kagurazaka.rxproperty;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.Objects;

public class RxProperty<T> extends Observable<T>
        implements androidx.databinding.Observable, Disposable {

    private final BehaviorSubject<T> subject = BehaviorSubject.create();
    private final PublishSubject<Boolean> hasErrorsChanges = PublishSubject.create();
    private final PropertyCallbacks callbacks = new PropertyCallbacks();
    private volatile T value;
    private volatile boolean disposed;
    @Nullable
    private Function<T, String> validator;
    @Nullable
    private String error;
    @Nullable
    private ObservableField<T> field;

    /** A property with no value yet: get() returns null and subscribers wait for the first set. */
    public RxProperty() {
    }

    public RxProperty(T initialValue) {
        value = initialValue;
        subject.onNext(initialValue);
    }

    public T get() {
        return value;
    }

    /** Stores the value, validates it and, when it differs from the current one, emits it. */
    public void set(T newValue) {
        if (disposed) {
            return;
        }
        validate(newValue);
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

    /** The value as a data-binding field: it follows each set, and what is set into it is set here. */
    public synchronized ObservableField<T> getObservableField() {
        if (field == null) {
            ObservableField<T> f = new ObservableField<>(value);
            f.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
                    set(f.get());
                }
            });
            field = f;
        }
        return field;
    }

    public ObservableField<T> getObservable() {
        return getObservableField();
    }

    public T getValue() {
        return get();
    }

    public void setValue(T newValue) {
        set(newValue);
    }

    /**
     * Sets the rule each value is checked by (null means valid, otherwise an error message) and
     * checks the current value with it.
     */
    public RxProperty<T> setValidator(Function<T, String> validator) {
        this.validator = validator;
        validate(value);
        return this;
    }

    public boolean hasErrors() {
        return error != null;
    }

    /** Emits the error flag each time it turns on or off (not its state at subscription). */
    public Observable<Boolean> onHasErrorsChanged() {
        return hasErrorsChanges;
    }

    private void validate(T candidate) {
        if (validator == null) {
            return;
        }
        boolean had = hasErrors();
        try {
            error = validator.apply(candidate);
        } catch (Exception e) {
            throw new IllegalStateException("validator failed", e);
        }
        if (had != hasErrors()) {
            hasErrorsChanges.onNext(hasErrors());
        }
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

    /** Completes the subscribers and drops the bindings' callbacks; later sets are ignored. */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        subject.onComplete();
        hasErrorsChanges.onComplete();
        callbacks.clear();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
