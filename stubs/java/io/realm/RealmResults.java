// Stand-in for io.realm.RealmResults (Realm's runtime is Android native code): the live result of
// a query, a RealmList sort or a reverse link in the in-memory store. It re-reads the store when a
// commit has happened since it was last read (and on every read while a transaction is open), so
// field writes such as `episode.series = null` are seen; each read runs over a fresh list, so
// deleting while iterating is safe. It stays usable after its Realm handle is closed.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {

    private static final class Cached<E> {
        final long version;
        final List<E> rows;

        Cached(long version, List<E> rows) {
            this.version = version;
            this.rows = rows;
        }
    }

    private final RealmStore store;
    private final Class<E> type;
    private final Supplier<List<E>> source;
    /** Set for the frozen results handed out by asFlowable: they keep the rows of that moment. */
    private final List<E> frozen;
    private volatile Cached<E> cache;

    RealmResults(RealmStore store, Class<E> type, Supplier<List<E>> source) {
        this(store, type, source, null);
    }

    private RealmResults(RealmStore store, Class<E> type, Supplier<List<E>> source, List<E> frozen) {
        this.store = store;
        this.type = type;
        this.source = source;
        this.frozen = frozen;
    }

    private List<E> rows() {
        if (frozen != null) {
            return frozen;
        }
        long version = store.version;
        boolean writing = store.lock.isLocked();
        Cached<E> c = cache;
        if (!writing && c != null && c.version == version) {
            return c.rows;
        }
        List<E> rows = Collections.unmodifiableList(source.get());
        if (!writing) {
            cache = new Cached<>(version, rows);
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public boolean isLoaded() {
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, type, this::rows);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field[] path = RealmStore.path(type, fieldName);
        return new RealmResults<>(store, type, () -> sorted(new ArrayList<>(rows()), path, sortOrder));
    }

    /** Deletes every object in these results; false when there was none. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> rows = rows();
        if (rows.isEmpty()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        List<RealmObject> objects = (List<RealmObject>) (List<?>) rows;
        store.delete(objects);
        return true;
    }

    /**
     * Emits these results on subscribe and again after every commit to the store, as results frozen
     * at the moment of emission. A subscriber on a Looper thread gets the later emissions posted to
     * that Looper; otherwise they come on the committing thread. Never completes.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Looper looper = Looper.myLooper();
            Handler handler = looper == null ? null : new Handler(looper);
            Runnable emit = () -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(new RealmResults<>(store, type, source, rows()));
                }
            };
            Runnable listener = handler == null ? emit : () -> handler.post(emit);
            store.listeners.add(listener);
            emitter.setCancellable(() -> store.listeners.remove(listener));
            emit.run();
        }, BackpressureStrategy.LATEST);
    }

    /** A stable sort on the value at {@code path}; nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> List<E> sorted(List<E> rows, Field[] path, Sort order) {
        Object[] keys = new Object[rows.size()];
        Integer[] index = new Integer[rows.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = RealmStore.valueAt(rows.get(i), path);
            index[i] = i;
        }
        Comparator<Integer> ascending = (a, b) -> {
            Comparable x = (Comparable) keys[a];
            Comparable y = (Comparable) keys[b];
            if (x == null || y == null) {
                return x == y ? 0 : x == null ? -1 : 1;
            }
            return x.compareTo(y);
        };
        Arrays.sort(index, order == Sort.DESCENDING ? ascending.reversed() : ascending);
        List<E> result = new ArrayList<>(keys.length);
        for (Integer i : index) {
            result.add(rows.get(i));
        }
        return result;
    }
}
