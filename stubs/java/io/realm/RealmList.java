// Stand-in for io.realm.RealmList (Realm's runtime is Android native code): a list of models that
// is a plain list until its owner becomes managed, then bound to that owner and field in the
// in-memory store. Reads run over copy-on-write storage, so an iteration or a subList taken by the
// UI is not disturbed by a later write; writes to a managed list need a transaction.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmList<E> extends AbstractList<E> {

    private volatile CopyOnWriteArrayList<E> items;
    private volatile RealmStore store;
    private RealmObject owner;
    private Field field;
    private Class<?> elementType;

    @SafeVarargs
    public RealmList(E... objects) {
        items = new CopyOnWriteArrayList<>(Arrays.asList(objects));
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // Returns a copy, so writes to it do not reach this list, unlike the backed view that
        // List.subList describes.
        return new ArrayList<>(items.subList(fromIndex, toIndex));
    }

    @Override
    public E set(int location, E object) {
        checkWritable();
        return items.set(location, adopt(object));
    }

    @Override
    public void add(int location, E object) {
        checkWritable();
        items.add(location, adopt(object));
    }

    @Override
    public E remove(int location) {
        checkWritable();
        return items.remove(location);
    }

    @Override
    public void clear() {
        checkWritable();
        items.clear();
    }

    /** Deletes every element from the Realm (which also takes it out of this list). */
    public boolean deleteAllFromRealm() {
        List<E> elements = new ArrayList<>(items);
        // Realm throws UnsupportedOperationException when deleteAllFromRealm is called on an
        // unmanaged list. Here an unbound list takes its store from its first managed element, so
        // its managed elements are still deleted. An unbound list that is empty returns false, and
        // a non-empty one with no managed element throws IllegalStateException.
        RealmStore target = store;
        for (int i = 0; target == null && i < elements.size(); i++) {
            target = ((RealmObject) elements.get(i)).realmStore;
        }
        if (target == null) {
            if (!elements.isEmpty()) {
                throw new IllegalStateException("This method is only available in managed mode.");
            }
            return false;
        }
        target.checkInTransaction();
        items = new CopyOnWriteArrayList<>();
        @SuppressWarnings("unchecked")
        List<RealmObject> objects = (List<RealmObject>) (List<?>) elements;
        target.delete(objects);
        return !elements.isEmpty();
    }

    /** Sorted live results over whatever list the owner's field holds when they are read. */
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmStore s = store;
        if (s == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        RealmObject o = owner;
        Field f = field;
        Class<E> type = (Class<E>) elementType;
        Field[] path = RealmStore.path(type, fieldName);
        return new RealmResults<>(s, type,
                () -> RealmResults.sorted(new ArrayList<>((List<E>) RealmStore.get(f, o)), path, sortOrder));
    }

    // ---- used by the store --------------------------------------------------------------------

    void bind(RealmStore s, RealmObject o, Field f, Class<?> type) {
        owner = o;
        field = f;
        elementType = type;
        store = s;
    }

    @SuppressWarnings("unchecked")
    void manageElements(RealmStore s, boolean update, IdentityHashMap<RealmObject, RealmObject> seen) {
        List<E> result = new ArrayList<>();
        boolean changed = false;
        for (E e : items) {
            RealmObject object = (RealmObject) e;
            if (object == null || object.realmStore == s) {
                result.add(e);
            } else if (object.realmRemoved) {
                changed = true;
            } else {
                RealmObject managed = s.manage(object, update, seen);
                result.add((E) managed);
                changed |= managed != object;
            }
        }
        if (changed) {
            items = new CopyOnWriteArrayList<>(result);
        }
    }

    @SuppressWarnings("unchecked")
    void replaceContents(List<?> contents) {
        items = new CopyOnWriteArrayList<>((List<E>) contents);
    }

    void removeElements(Set<RealmObject> gone) {
        List<E> kept = new ArrayList<>();
        for (E e : items) {
            if (!gone.contains(e)) {
                kept.add(e);
            }
        }
        if (kept.size() != items.size()) {
            items = new CopyOnWriteArrayList<>(kept);
        }
    }

    private void checkWritable() {
        RealmStore s = store;
        if (s != null) {
            s.checkInTransaction();
        }
    }

    @SuppressWarnings("unchecked")
    private E adopt(E object) {
        RealmStore s = store;
        if (s == null || !(object instanceof RealmObject) || ((RealmObject) object).realmStore == s) {
            return object;
        }
        return (E) s.manage((RealmObject) object, true, new IdentityHashMap<>());
    }
}
