// Stand-in for Realm's storage core (the native database behind io.realm.Realm): the in-memory
// store of one configuration name, shared by every Realm handle opened with that name.
//
// The model instances are the rows. Each class keeps its managed objects in a list; the persisted
// fields are the declared fields of the model class (primitives, String, Date, boxed numbers,
// links to other models and RealmLists), read and written by reflection. @PrimaryKey marks the
// key, @LinkingObjects a reverse link that is filled in when an object becomes managed.
//
// Differences from Realm: no thread confinement and no versions (a commit on one thread is seen at
// once on every other), deleted objects stay readable, and a field written outside a transaction
// is not detected.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<Class<?>, ModelInfo> INFOS = new ConcurrentHashMap<>();

    final String name;
    /** The write lock: a thread holding it is in a write transaction. */
    final ReentrantLock lock = new ReentrantLock();
    /** Run after every commit; each asFlowable subscription adds one. */
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    /** Raised at every commit and rollback, so cached query results know they are stale. */
    volatile long version;

    private final Map<Class<?>, CopyOnWriteArrayList<RealmObject>> rows = new ConcurrentHashMap<>();
    /** Field values at the start of the open transaction, restored when it is cancelled. */
    private Undo undo;
    /** The handle that began the open transaction; closing it cancels the transaction. */
    Realm transactionOwner;

    RealmStore(String name) {
        this.name = name;
    }

    // ---- model reflection -------------------------------------------------------------------

    static final class ModelInfo {
        final Class<?> type;
        final Constructor<?> constructor;
        Field primaryKey;
        final List<Field> persisted = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        final List<Field> lists = new ArrayList<>();
        final Map<Field, Class<?>> elementTypes = new HashMap<>();
        final List<Field> inverse = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();

        ModelInfo(Class<?> type) {
            this.type = type;
            try {
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(type.getName() + " has no no-argument constructor", e);
            }
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Transient fields pass this filter and are persisted here, while Realm always
                    // ignores transient fields.
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    if (f.isAnnotationPresent(LinkingObjects.class)) {
                        inverse.add(f);
                        continue;
                    }
                    persisted.add(f);
                    byName.put(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = f;
                    }
                    if (RealmObject.class.isAssignableFrom(f.getType())) {
                        links.add(f);
                    } else if (RealmList.class.isAssignableFrom(f.getType())) {
                        lists.add(f);
                        elementTypes.put(f, typeArgument(f));
                    }
                }
            }
        }

        RealmObject newInstance() {
            try {
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName());
            }
            return f;
        }
    }

    static ModelInfo info(Class<?> type) {
        return INFOS.computeIfAbsent(type, ModelInfo::new);
    }

    static Class<?> typeArgument(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Resolves a dotted path such as "series.id" to its chain of fields, starting at {@code type}. */
    static Field[] path(Class<?> type, String path) {
        String[] names = path.split("\\.");
        Field[] fields = new Field[names.length];
        Class<?> current = type;
        for (int i = 0; i < names.length; i++) {
            // A name after a RealmList field makes info build a ModelInfo for RealmList, which has
            // no no-argument constructor, so the path throws IllegalArgumentException. Realm
            // queries can follow list links.
            fields[i] = info(current).field(names[i]);
            current = fields[i].getType();
        }
        return fields;
    }

    /** The value at the end of the path, or null when a link on the way is null. */
    static Object valueAt(Object target, Field[] path) {
        Object value = target;
        for (Field f : path) {
            if (value == null) {
                return null;
            }
            value = get(f, value);
        }
        return value;
    }

    // ---- rows ---------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rowsOf(Class<E> type) {
        CopyOnWriteArrayList<RealmObject> list = rows.get(type);
        return list == null ? new ArrayList<>() : new ArrayList<>((List<E>) (List<?>) list);
    }

    private CopyOnWriteArrayList<RealmObject> table(Class<?> type) {
        return rows.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>());
    }

    private RealmObject findByPrimaryKey(ModelInfo info, Object key) {
        CopyOnWriteArrayList<RealmObject> list = rows.get(info.type);
        if (list != null) {
            for (RealmObject o : list) {
                if (Objects.equals(get(info.primaryKey, o), key)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Objects of {@code source} whose link {@code fieldName} points at {@code target}. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> RealmResults<E> linkingObjects(RealmObject target, Class<E> source, String fieldName) {
        Field link = info(source).field(fieldName);
        return new RealmResults<>(this, source, () -> {
            List<E> result = new ArrayList<>();
            for (E o : rowsOf(source)) {
                // Only a single-object link can equal the target. For a RealmList field, get
                // returns the list, so the results stay empty, while Realm's @LinkingObjects also
                // counts objects whose list holds the target.
                if (get(link, o) == target) {
                    result.add(o);
                }
            }
            return result;
        });
    }

    // ---- writes -------------------------------------------------------------------------------

    void checkInTransaction() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    <E extends RealmObject> E create(Class<E> type, boolean withKey, Object key) {
        checkInTransaction();
        ModelInfo info = info(type);
        RealmObject object = info.newInstance();
        // Without withKey, a class that has a primary key still gets an object, with the field's
        // default key value. Realm's createObject(Class) throws for such a class.
        if (withKey) {
            if (findByPrimaryKey(info, key) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            set(info.primaryKey, object, key);
        }
        return type.cast(manage(object, false, new IdentityHashMap<>()));
    }

    /**
     * Makes {@code object} and every unmanaged object it links to managed. With {@code update}, an
     * object whose primary key is already stored is copied field by field (nulls included) into the
     * stored one, which is returned in its place; without it, that throws.
     */
    RealmObject manage(RealmObject object, boolean update, IdentityHashMap<RealmObject, RealmObject> seen) {
        if (object == null || object.realmStore == this) {
            return object;
        }
        RealmObject done = seen.get(object);
        if (done != null) {
            return done;
        }
        ModelInfo info = info(object.getClass());
        if (info.primaryKey != null) {
            Object key = get(info.primaryKey, object);
            RealmObject existing = findByPrimaryKey(info, key);
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
                seen.put(object, existing);
                copyInto(info, object, existing, seen);
                return existing;
            }
        }
        // Realm's copyToRealm returns a managed copy and leaves the argument unmanaged. Here the
        // argument itself becomes the row, unless its key is already stored, so later writes
        // through that reference change the store.
        seen.put(object, object);
        object.realmStore = this;
        object.realmRemoved = false;
        table(info.type).add(object);
        for (Field f : info.links) {
            RealmObject link = (RealmObject) get(f, object);
            if (link != null) {
                set(f, object, manage(link, update, seen));
            }
        }
        for (Field f : info.lists) {
            RealmList<?> list = (RealmList<?>) get(f, object);
            if (list == null) {
                list = new RealmList<>();
                set(f, object, list);
            }
            list.bind(this, object, f, info.elementTypes.get(f));
            list.manageElements(this, update, seen);
        }
        for (Field f : info.inverse) {
            LinkingObjects annotation = f.getAnnotation(LinkingObjects.class);
            @SuppressWarnings("unchecked")
            Class<RealmObject> source = (Class<RealmObject>) typeArgument(f);
            set(f, object, linkingObjects(object, source, annotation.value()));
        }
        return object;
    }

    private void copyInto(ModelInfo info, RealmObject from, RealmObject to, IdentityHashMap<RealmObject, RealmObject> seen) {
        for (Field f : info.persisted) {
            Object value = get(f, from);
            if (info.links.contains(f)) {
                set(f, to, manage((RealmObject) value, true, seen));
            } else if (info.lists.contains(f)) {
                RealmList<?> source = (RealmList<?>) value;
                RealmList<?> target = (RealmList<?>) get(f, to);
                target.replaceContents(source == null ? Collections.emptyList() : new ArrayList<>(source));
                target.manageElements(this, true, seen);
            } else {
                set(f, to, value);
            }
        }
    }

    /** Removes the objects, takes them out of every list and nulls every link that points at them. */
    void delete(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<Class<?>> goneTypes = new HashSet<>();
        for (RealmObject o : objects) {
            if (o != null && o.realmStore == this) {
                gone.add(o);
                goneTypes.add(o.getClass());
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Class<?> type : goneTypes) {
            table(type).removeAll(gone);
        }
        for (RealmObject o : gone) {
            o.realmStore = null;
            o.realmRemoved = true;
        }
        for (Map.Entry<Class<?>, CopyOnWriteArrayList<RealmObject>> entry : rows.entrySet()) {
            ModelInfo info = info(entry.getKey());
            for (RealmObject o : entry.getValue()) {
                for (Field f : info.links) {
                    if (goneTypes.contains(f.getType()) && gone.contains(get(f, o))) {
                        set(f, o, null);
                    }
                }
                for (Field f : info.lists) {
                    RealmList<?> list = (RealmList<?>) get(f, o);
                    if (list != null && goneTypes.contains(info.elementTypes.get(f))) {
                        list.removeElements(gone);
                    }
                }
            }
        }
    }

    void deleteAll(Class<?> type) {
        checkInTransaction();
        delete(new ArrayList<>(table(type)));
    }

    // ---- transactions -------------------------------------------------------------------------

    private static final class Undo {
        final Map<Class<?>, List<RealmObject>> rows = new HashMap<>();
        final IdentityHashMap<RealmObject, Object[]> values = new IdentityHashMap<>();
        final IdentityHashMap<RealmList<?>, List<?>> lists = new IdentityHashMap<>();
    }

    void begin(Realm owner) {
        if (lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        lock.lock();
        transactionOwner = owner;
        Undo u = new Undo();
        for (Map.Entry<Class<?>, CopyOnWriteArrayList<RealmObject>> entry : rows.entrySet()) {
            ModelInfo info = info(entry.getKey());
            List<RealmObject> objects = new ArrayList<>(entry.getValue());
            u.rows.put(entry.getKey(), objects);
            for (RealmObject o : objects) {
                Object[] values = new Object[info.persisted.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(info.persisted.get(i), o);
                    if (values[i] instanceof RealmList) {
                        u.lists.put((RealmList<?>) values[i], new ArrayList<>((RealmList<?>) values[i]));
                    }
                }
                u.values.put(o, values);
            }
        }
        undo = u;
    }

    void commit() {
        checkInTransaction();
        try {
            adoptNewLinks();
        } catch (RuntimeException e) {
            cancel();
            throw e;
        }
        undo = null;
        transactionOwner = null;
        version++;
        lock.unlock();
        // Listeners run on the committing thread before commit returns, after the lock is
        // released. Realm delivers change notifications asynchronously.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** Restores every object, list and table to its state at begin. */
    void cancel() {
        checkInTransaction();
        Undo u = undo;
        for (CopyOnWriteArrayList<RealmObject> table : rows.values()) {
            for (RealmObject o : table) {
                if (!u.values.containsKey(o)) {
                    o.realmStore = null;
                }
            }
        }
        rows.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : u.rows.entrySet()) {
            rows.put(entry.getKey(), new CopyOnWriteArrayList<>(entry.getValue()));
        }
        for (Map.Entry<RealmObject, Object[]> entry : u.values.entrySet()) {
            RealmObject o = entry.getKey();
            ModelInfo info = info(o.getClass());
            for (int i = 0; i < entry.getValue().length; i++) {
                set(info.persisted.get(i), o, entry.getValue()[i]);
            }
            o.realmStore = this;
            o.realmRemoved = false;
        }
        for (Map.Entry<RealmList<?>, List<?>> entry : u.lists.entrySet()) {
            entry.getKey().replaceContents(entry.getValue());
        }
        undo = null;
        transactionOwner = null;
        version++;
        lock.unlock();
    }

    /**
     * Fields written during the transaction may hold unmanaged objects or new RealmLists (Realm
     * copies them in on assignment): make those managed and bind the lists to their owner and field.
     * Links to deleted objects are dropped.
     */
    private void adoptNewLinks() {
        IdentityHashMap<RealmObject, RealmObject> seen = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, CopyOnWriteArrayList<RealmObject>> entry : new ArrayList<>(rows.entrySet())) {
            ModelInfo info = info(entry.getKey());
            for (RealmObject o : entry.getValue()) {
                if (o.realmStore != this) {
                    continue;
                }
                for (Field f : info.links) {
                    RealmObject link = (RealmObject) get(f, o);
                    // Realm copies such an object on assignment. Here the same instance is made
                    // managed only at commit, so until then the field reads back the unmanaged
                    // object, and any changes made to it before commit are what get stored.
                    if (link != null && link.realmStore != this) {
                        set(f, o, link.realmRemoved ? null : manage(link, true, seen));
                    }
                }
                for (Field f : info.lists) {
                    RealmList<?> list = (RealmList<?>) get(f, o);
                    if (list != null) {
                        list.bind(this, o, f, info.elementTypes.get(f));
                        list.manageElements(this, true, seen);
                    }
                }
            }
        }
    }

    // ---- detached copies ----------------------------------------------------------------------

    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmObject detachedCopy(RealmObject object, int depth, int maxDepth, IdentityHashMap<RealmObject, RealmObject> copies) {
        RealmObject done = copies.get(object);
        if (done != null) {
            return done;
        }
        ModelInfo info = info(object.getClass());
        RealmObject copy = info.newInstance();
        copies.put(object, copy);
        for (Field f : info.persisted) {
            Object value = get(f, object);
            if (info.links.contains(f)) {
                set(f, copy, value == null || depth >= maxDepth ? null
                        : detachedCopy((RealmObject) value, depth + 1, maxDepth, copies));
            } else if (info.lists.contains(f)) {
                RealmList list = new RealmList();
                if (value != null && depth < maxDepth) {
                    for (Object element : (RealmList<?>) value) {
                        list.add(detachedCopy((RealmObject) element, depth + 1, maxDepth, copies));
                    }
                }
                set(f, copy, list);
            } else {
                set(f, copy, value);
            }
        }
        return copy;
    }
}
