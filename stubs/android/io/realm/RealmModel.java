// Stands in for Realm's io.realm.RealmModel (its native core has no JVM build).
package io.realm;

public interface RealmModel {
}
