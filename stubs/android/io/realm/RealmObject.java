// Stands in for Realm's io.realm.RealmObject (its native core has no JVM build).
package io.realm;

/**
 * A stored object is the store's own instance: every query hands out the same one, so setters
 * change the stored data.
 */
public abstract class RealmObject implements RealmModel {

    transient Realm.Store store;
    transient boolean invalid;
    /** The main-thread Realm instance that last returned this object; listeners added belong to it. */
    transient Realm lastRealm;

    /** False once deleted, or for the empty result of a findFirstAsync that matched nothing. */
    public final boolean isValid() {
        return !invalid;
    }

    public final void deleteFromRealm() {
        store.delete(java.util.Collections.singletonList(this));
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        store.addListener(this, listener, lastRealm);
    }

    /**
     * Instances are shared between Realm instances, so the caller's listeners can't be told from
     * other screens' ones: this drops those whose Realm instance is closed (closing one stops its
     * listeners in any case).
     */
    public final void removeAllChangeListeners() {
        store.removeListeners(r -> r.target == this && r.owner != null && r.owner.isClosed());
    }
}
