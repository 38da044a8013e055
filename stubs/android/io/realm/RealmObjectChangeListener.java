// Stands in for Realm's io.realm.RealmObjectChangeListener (its native core has no JVM build).
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {

    void onChange(T t, ObjectChangeSet changeSet);
}
