// Stands in for Realm's io.realm.RealmList (its native core has no JVM build).
package io.realm;

import java.util.ArrayList;

/** Holds the linked objects themselves; a stored object's list holds stored objects. */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    transient Realm.Store store;

    public RealmList() {
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.addListener(this, listener, null);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.removeListeners(r -> r.target == this && r.listener == listener);
        }
    }
}
