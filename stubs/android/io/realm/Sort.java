// Stands in for Realm's io.realm.Sort (its native core has no JVM build).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
