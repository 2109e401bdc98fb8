/*
 * Bundles an Android ViewModel with an RxJava dispose scope, a coroutine scope and data-binding
 * change notification. onCleared completes the destroy signal, which ends subscriptions tied to
 * this model through autoDispose, and cancels the shared job, which stops coroutines started from
 * this scope. Hints passed to changePresentation go out to handlers registered with
 * subscribeWithScope. Property-change callbacks sit in a registry that is created on the first
 * add.
 */
package app.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import coroutines.CoroutineDispatchers
import com.galletia.rookie.presentation.PresentationHint
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(
    protected val coroutineDispatchers: CoroutineDispatchers = CoroutineDispatchers.create(),
) : PresentationHost, ScopeProvider, Observable, ViewModel(), CoroutineScope {

    private val destroySignal = CompletableSubject.create()
    private val presentationSubject = PublishSubject.create<PresentationHint>()

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope
     * itself.
     */
    private val job = SupervisorJob()
    @Transient
    private var callbacks: PropertyChangeRegistry? = null
    private lateinit var launchedJob: Job

    override fun requestScope(): CompletableSource = destroySignal

    /**
     * Every launch from this scope joins the same job, so onCleared cancels all of them together.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineDispatchers.scopeDispatcher() + job

    override fun onCleared() {
        destroySignal.onComplete()
        job.cancel()
        super.onCleared()
    }

    override fun changePresentation(hint: PresentationHint) =
        presentationSubject.onNext(hint)

    fun subscribeWithScope(
        scope: ScopeProvider,
        block: (PresentationHint) -> Unit,
    ) {
        // A PublishSubject gives a new handler only the hints sent after it subscribes, and the
        // subscription ends when the given scope ends.
        presentationSubject
            .autoDispose(scope)
            .subscribe { block.invoke(it) }
    }


    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        // Only the latest job is kept here; earlier ones keep running under the shared job.
        launchedJob = launch(block = block)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The registry is created lazily under the lock, but the add itself happens outside it.
        synchronized(this) {
            if (callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }
        callbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        var registry: PropertyChangeRegistry?
        synchronized(this) {
            registry = callbacks
            if (registry == null) {
                return
            }
        }
        registry!!.remove(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        var registry: PropertyChangeRegistry?
        synchronized(this) {
            registry = callbacks
            // If no callback was ever added, there is no one to notify.
            if (registry == null) {
                return
            }
        }
        registry!!.notifyCallbacks(this, fieldId, null)
    }
}
