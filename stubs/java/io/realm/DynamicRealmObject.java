// Stand-in for io.realm.DynamicRealmObject (Realm's runtime is Android native code): part of the
// migration API (see DynamicRealm); nothing creates one.
package io.realm;

public abstract class DynamicRealmObject {
    public abstract void setString(String fieldName, String value);
}
