// Stand-in for io.realm.RealmSchema (Realm's runtime is Android native code): part of the
// migration API (see DynamicRealm); nothing creates one.
package io.realm;

public abstract class RealmSchema {
    public abstract RealmObjectSchema get(String className);

    public abstract void remove(String className);
}
