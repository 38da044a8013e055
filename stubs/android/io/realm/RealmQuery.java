// Stands in for Realm's io.realm.RealmQuery (its native core has no JVM build): conditions over field values.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

/**
 * Conditions are joined by AND, or() starts an alternative (AND binds tighter), not() negates the
 * next condition or group. A path through a list ("languages.id") matches if any element does.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean not;
    private String distinct;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            Predicate<Object> any = o -> {
                for (List<Predicate<Object>> all : alternatives) {
                    if (all.stream().allMatch(t -> t.test(o))) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? any.negate() : any;
        }
    }

    private RealmQuery<E> add(Predicate<Object> term) {
        if (not) {
            term = term.negate();
            not = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(term);
        return this;
    }

    private RealmQuery<E> add(String field, Predicate<Object> valueTest) {
        return add(o -> Realm.values(o, field).stream().anyMatch(valueTest));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, v -> Realm.compare(v, value) == 0);
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return add(field, v -> casing == Case.INSENSITIVE && v != null && value != null
                ? ((String) v).equalsIgnoreCase(value) : Realm.compare(v, value) == 0);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return add(field, v -> Realm.compare(v, value) != 0);
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return add(field, v -> v != null && Realm.compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, int value) {
        return add(field, v -> v != null && Realm.compare(v, value) <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, int value) {
        return add(field, v -> v != null && Realm.compare(v, value) >= 0);
    }

    public RealmQuery<E> between(String field, int from, int to) {
        return add(field, v -> v != null && Realm.compare(v, from) >= 0 && Realm.compare(v, to) <= 0);
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return add(field, v -> contains(values, v));
    }

    public RealmQuery<E> in(String field, String[] values) {
        return add(field, v -> contains(values, v));
    }

    private static boolean contains(Object[] values, Object v) {
        for (Object value : values) {
            if (Realm.compare(v, value) == 0) {
                return true;
            }
        }
        return false;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(not));
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(groups.pop().predicate());
    }

    public RealmQuery<E> distinct(String field) {
        distinct = field;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, groups.peekLast().predicate(), distinct, false);
    }

    /** Already loaded when returned; its listeners are called once afterwards, as after a real load. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(realm, clazz, groups.peekLast().predicate(), distinct, true);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /** With no match, an object whose isValid() is false, as Realm's loaded empty result. */
    public E findFirstAsync() {
        // The query runs at once on the calling thread. Realm instead runs it on a worker thread
        // and fills the returned object in later, once loading finishes.
        E first = findFirst();
        if (first == null) {
            first = Realm.newInstance(clazz);
            RealmObject empty = (RealmObject) first;
            empty.store = realm.store;
            empty.invalid = true;
            realm.handOut(empty);
        }
        realm.postInitial(first);
        return first;
    }
}
