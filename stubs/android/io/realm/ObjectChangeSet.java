// Stands in for Realm's io.realm.ObjectChangeSet (its native core has no JVM build); no caller reads it.
package io.realm;

public interface ObjectChangeSet {
}
