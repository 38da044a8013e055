// Stands in for Realm's io.realm.RealmSchema (its native core has no JVM build).
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-memory store is keyed by the model classes and makes a table for any of them on first
 * use, so every class counts as present: get() never returns null.
 */
public class RealmSchema {

    private final Realm.Store store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(Realm.Store store) {
        this.store = store;
    }

    public RealmObjectSchema create(String className) {
        return get(className);
    }

    public RealmObjectSchema get(String className) {
        return classes.computeIfAbsent(className, name -> new RealmObjectSchema(store, name));
    }
}
