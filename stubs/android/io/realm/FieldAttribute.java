// Stands in for Realm's io.realm.FieldAttribute (its native core has no JVM build).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
