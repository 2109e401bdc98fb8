// Stand-in for io.realm.RealmQuery (Realm's runtime is Android native code): exact string matches
// on a field or a link path such as "series.id" (a null link on the way matches nothing) and one
// sort, over a class's rows in the in-memory store or over other results.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> type;
    private final Supplier<List<E>> source;
    private final List<Field[]> paths = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private Field[] sortPath;
    private Sort sortOrder;

    RealmQuery(RealmStore store, Class<E> type, Supplier<List<E>> source) {
        this.store = store;
        this.type = type;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        paths.add(RealmStore.path(type, fieldName));
        values.add(value);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortPath = RealmStore.path(type, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        List<Field[]> p = new ArrayList<>(paths);
        List<String> v = new ArrayList<>(values);
        Field[] s = sortPath;
        Sort o = sortOrder;
        return new RealmResults<>(store, type, () -> evaluate(p, v, s, o));
    }

    public E findFirst() {
        List<E> rows = evaluate(paths, values, sortPath, sortOrder);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate(paths, values, null, null).size();
    }

    private List<E> evaluate(List<Field[]> paths, List<String> values, Field[] sortPath, Sort sortOrder) {
        List<E> rows = new ArrayList<>();
        for (E row : source.get()) {
            boolean match = true;
            for (int i = 0; match && i < paths.size(); i++) {
                match = Objects.equals(RealmStore.valueAt(row, paths.get(i)), values.get(i));
            }
            if (match) {
                rows.add(row);
            }
        }
        return sortPath == null ? rows : RealmResults.sorted(rows, sortPath, sortOrder);
    }
}
