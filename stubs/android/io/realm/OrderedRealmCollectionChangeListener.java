// Stands in for Realm's io.realm.OrderedRealmCollectionChangeListener (its native core has no JVM build).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {

    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
