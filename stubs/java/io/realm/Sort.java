// Stand-in for io.realm.Sort (Realm's runtime is Android native code): the order of a sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
