// Stand-in for io.realm.RealmObject (Realm's runtime is Android native code): the base class of
// the models. It remembers which in-memory store holds the object.
package io.realm;

import java.util.Collections;

public abstract class RealmObject {

    /** The store that holds this object; null while unmanaged or once deleted. */
    volatile RealmStore realmStore;
    /** Set when the object was deleted, so a link to it is dropped rather than stored again. */
    volatile boolean realmRemoved;

    /** Deletes this object, taking it out of every list and link; needs a transaction. */
    public final void deleteFromRealm() {
        RealmStore store = realmStore;
        if (store == null) {
            throw new IllegalStateException("Object is not managed or was already deleted.");
        }
        store.delete(Collections.singletonList(this));
    }
}
