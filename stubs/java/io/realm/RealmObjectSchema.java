// Stand-in for io.realm.RealmObjectSchema (Realm's runtime is Android native code): part of the
// migration API (see DynamicRealm); nothing creates one.
package io.realm;

public abstract class RealmObjectSchema {
    public abstract boolean hasField(String fieldName);

    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema setNullable(String fieldName, boolean nullable);

    public abstract RealmObjectSchema transform(Function function);

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
