// Stands in for Realm's io.realm.Case (its native core has no JVM build).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
