// Stand-in for androidx.lifecycle:lifecycle-reactivestreams' LiveDataReactiveStreams, which the
// registry does not serve: a LiveData that follows a Reactive Streams Publisher while it has active
// observers.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    /**
     * Subscribes to the publisher when the LiveData becomes active and cancels when it becomes
     * inactive; each item is posted as the value. An error is thrown on the main thread.
     */
    @NonNull
    public static <T> LiveData<T> fromPublisher(@NonNull Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            LiveDataSubscriber s = new LiveDataSubscriber();
            subscriber.set(s);
            publisher.subscribe(s);
        }

        @Override
        protected void onInactive() {
            LiveDataSubscriber s = subscriber.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }

        private final class LiveDataSubscriber implements Subscriber<T> {
            private final AtomicReference<Subscription> subscription = new AtomicReference<>();
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                if (subscription.compareAndSet(null, s)) {
                    s.request(Long.MAX_VALUE);
                    // Cancelled before the subscription arrived.
                    if (cancelled && subscription.compareAndSet(s, null)) {
                        s.cancel();
                    }
                } else {
                    s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(Throwable t) {
                subscriber.compareAndSet(this, null);
                new Handler(Looper.getMainLooper()).post(() -> {
                    throw new RuntimeException(
                            "LiveData's Publisher failed; errors must be handled upstream", t);
                });
            }

            @Override
            public void onComplete() {
                subscriber.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription s = subscription.getAndSet(null);
                if (s != null) {
                    s.cancel();
                }
            }
        }
    }
}
