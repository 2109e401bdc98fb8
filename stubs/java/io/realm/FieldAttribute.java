// Stand-in for io.realm.FieldAttribute (Realm's runtime is Android native code): part of the
// migration API (see DynamicRealm).
package io.realm;

public enum FieldAttribute {
    REQUIRED
}
