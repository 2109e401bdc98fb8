// Stand-in for io.realm.DynamicRealm (Realm's runtime is Android native code): the API a
// RealmMigration is written against. No migration runs on the in-memory store, so nothing
// creates one.
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
