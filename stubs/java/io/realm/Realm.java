// Stand-in for io.realm.Realm (Realm's runtime is Android native code): a handle on the in-memory
// store of its configuration's name. Every getInstance with the same name sees the same data for
// the life of the process; Realm.init, called once as the app starts, empties all stores, so each
// start (and each test that starts the app) begins with an empty database.
//
// A write transaction holds the store's lock; isInTransaction is true on the thread holding it.
// executeTransaction cancels on a throw, restoring every stored object to its state at begin;
// closing the handle that began a transaction that was not committed cancels it too. Closing
// invalidates nothing: results, objects and flowables stay usable.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Realm implements Closeable {

    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static void init(Context context) {
        STORES.clear();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(STORES.computeIfAbsent(configuration.name, RealmStore::new));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz, () -> store.rowsOf(clazz));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return store.create(clazz, false, null);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, true, primaryKeyValue);
    }

    /** Stores the object and the unmanaged objects it links to; throws on a stored primary key. */
    public <E extends RealmObject> E copyToRealm(E object) {
        return add(object, false);
    }

    /** One pass with one map: an unmanaged object that several elements link to is stored once. */
    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        IdentityHashMap<RealmObject, RealmObject> seen = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(add(object, false, seen));
        }
        return result;
    }

    /** Stores the object, or copies its fields into the stored one with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return add(object, true);
    }

    public void insert(Collection<? extends RealmObject> objects) {
        IdentityHashMap<RealmObject, RealmObject> seen = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            add(object, false, seen);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        add(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        IdentityHashMap<RealmObject, RealmObject> seen = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            add(object, true, seen);
        }
    }

    /** An unmanaged deep copy: links and lists copied recursively, reverse links left null. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        return detach(realmObject, Integer.MAX_VALUE);
    }

    /**
     * Unmanaged copies that follow links and lists at most {@code maxDepth} steps, made in one pass
     * with one map: elements that link the same stored object share one copy of it.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        IdentityHashMap<RealmObject, RealmObject> copies = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E object : realmObjects) {
            result.add((E) store.detachedCopy(object, 0, maxDepth, copies));
        }
        return result;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteAll(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                store.cancel();
            }
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        store.begin(this);
    }

    public void commitTransaction() {
        store.commit();
    }

    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    @Override
    public void close() {
        if (store.transactionOwner == this && store.lock.isHeldByCurrentThread()) {
            store.cancel();
        }
    }

    private <E extends RealmObject> E add(E object, boolean update) {
        return add(object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E add(E object, boolean update, IdentityHashMap<RealmObject, RealmObject> seen) {
        store.checkInTransaction();
        return (E) store.manage(object, update, seen);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E detach(E object, int maxDepth) {
        return (E) store.detachedCopy(object, 0, maxDepth, new IdentityHashMap<>());
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
