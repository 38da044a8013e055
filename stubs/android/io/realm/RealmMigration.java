// Stands in for Realm's io.realm.RealmMigration (its native core has no JVM build).
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
