// Stands in for Realm's io.realm.RealmChangeListener (its native core has no JVM build).
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
