// Stands in for Realm's io.realm.RealmResults (its native core has no JVM build): a live query result.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** Runs its query again on access once the store has changed. Invalid once its Realm is closed. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final Realm realm;
    private final Class<E> clazz;
    private final Predicate<Object> predicate;
    private final String distinct;
    private final List<Comparator<Object>> sorts;
    /**
     * An async result still runs its query on the calling thread, on first access. Realm instead
     * leaves an async result empty, with isLoaded() false, until a worker thread finishes the
     * query.
     */
    private final boolean async;
    private List<RealmObject> rows;
    private long version;

    RealmResults(Realm realm, Class<E> clazz, Predicate<Object> predicate, String distinct, boolean async) {
        this(realm, clazz, predicate, distinct, new ArrayList<>(), async);
    }

    private RealmResults(Realm realm, Class<E> clazz, Predicate<Object> predicate, String distinct,
                         List<Comparator<Object>> sorts, boolean async) {
        this.realm = realm;
        this.clazz = clazz;
        this.predicate = predicate;
        this.distinct = distinct;
        this.sorts = sorts;
        this.async = async;
        if (async) {
            realm.postInitial(this);
        }
    }

    List<RealmObject> rows() {
        long now = realm.store.version();
        if (rows == null || version != now) {
            List<RealmObject> found = realm.store.find(clazz, predicate);
            if (distinct != null) {
                Set<Object> seen = new HashSet<>();
                found.removeIf(o -> {
                    Object v = Realm.values(o, distinct).get(0);
                    return !seen.add(v instanceof Number ? (Object) ((Number) v).doubleValue() : v);
                });
            }
            for (Comparator<Object> sort : sorts) {
                found.sort(sort);
            }
            rows = found;
            version = now;
        }
        return rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) realm.handOut(rows().get(index));
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** A later sort takes precedence; earlier ones break its ties. Nulls come first in ascending order. */
    public RealmResults<E> sort(String field, Sort order) {
        return sort(new String[]{field}, new Sort[]{order});
    }

    public RealmResults<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(new String[]{field1, field2}, new Sort[]{order1, order2});
    }

    private RealmResults<E> sort(String[] fields, Sort[] orders) {
        Comparator<Object> step = (a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                int c = Realm.compare(Realm.values(a, fields[i]).get(0), Realm.values(b, fields[i]).get(0));
                if (c != 0) {
                    return orders[i] == Sort.ASCENDING ? c : -c;
                }
            }
            return 0;
        };
        List<Comparator<Object>> steps = new ArrayList<>(sorts);
        steps.add(step);
        return new RealmResults<>(realm, clazz, predicate, distinct, steps, async);
    }

    public boolean deleteAllFromRealm() {
        return realm.store.delete(new ArrayList<>(rows()));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.store.addListener(this, listener, realm);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        realm.store.addListener(this, listener, realm);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        realm.store.removeListeners(r -> r.target == this && r.listener == listener);
    }

    public void removeAllChangeListeners() {
        realm.store.removeListeners(r -> r.target == this);
    }
}
