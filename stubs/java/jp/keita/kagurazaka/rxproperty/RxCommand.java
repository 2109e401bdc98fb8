// Stand-in for rx-property's RxCommand (jp.keita.kagurazaka.rxproperty), which the registry does
// not serve: an RxJava Observable that emits the parameter of each execute() while the command is
// enabled; a Boolean Observable, when given, switches it on and off.
package jp.keita.kagurazaka.rxproperty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class RxCommand<T> extends Observable<T> implements Disposable {

    private final PublishSubject<T> executions = PublishSubject.create();
    private final BehaviorSubject<Boolean> canExecute;
    private final Disposable sourceSubscription;
    private volatile boolean disposed;

    /** Always enabled. */
    public RxCommand() {
        canExecute = BehaviorSubject.createDefault(true);
        sourceSubscription = Disposables.disposed();
    }

    /** Enabled as canExecuteSource last said, initialValue until it first emits. */
    public RxCommand(Observable<Boolean> canExecuteSource, boolean initialValue) {
        canExecute = BehaviorSubject.createDefault(initialValue);
        sourceSubscription = canExecuteSource.distinctUntilChanged().subscribe(canExecute::onNext);
    }

    public boolean canExecute() {
        return !disposed && Boolean.TRUE.equals(canExecute.getValue());
    }

    /** The enabled state now, then each change. */
    public Observable<Boolean> canExecuteObservable() {
        return canExecute.distinctUntilChanged();
    }

    /** Emits the parameter to the subscribers; does nothing while the command is disabled. */
    public void execute(T parameter) {
        if (canExecute()) {
            executions.onNext(parameter);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        executions.subscribe(observer);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        sourceSubscription.dispose();
        executions.onComplete();
        canExecute.onNext(false);
        canExecute.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
