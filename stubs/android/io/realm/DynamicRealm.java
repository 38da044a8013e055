// Stands in for Realm's io.realm.DynamicRealm (its native core has no JVM build): what a RealmMigration is handed.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(Realm.Store store) {
        schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
