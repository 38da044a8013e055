// Stands in for Realm's io.realm.OrderedRealmCollection (its native core has no JVM build).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {

    boolean isValid();
}
