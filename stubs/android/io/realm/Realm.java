// Stands in for Realm's io.realm.Realm (its native core has no JVM build): an in-memory store per configuration.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * Emulates the Realm API on plain Java objects: each database file (or, without a context, each
 * name) gets one static in-memory Store of rows per model class, and only a schema-version file is
 * written beside its path, so unlike Realm no rows outlive the process. Transactions take the
 * store's write lock. A commit marks as written the objects handed out on this thread, then posts
 * listener notification to the main looper, where each registration compares a value fingerprint
 * of its target with the last one. Model fields are read and written by reflection over
 * non-static, non-transient fields.
 */
public class Realm implements Closeable {

    private static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();

    final Store store;
    private final RealmConfiguration configuration;
    private volatile boolean closed;
    private boolean inTransaction;

    private Realm(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    public static synchronized void init(Context ctx) {
        // Only stores the context: unlike Realm.init, no default configuration is set here, so
        // getDefaultInstance throws until setDefaultConfiguration has been called.
        context = ctx;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and Realm.setDefaultConfiguration() first");
        }
        return new Realm(storeFor(defaultConfiguration), defaultConfiguration);
    }

    /** One store per database file (or per name without a context); the schema version is kept beside it. */
    private static Store storeFor(RealmConfiguration config) {
        File file = context == null ? null : new File(context.getFilesDir(), config.name);
        String key = file == null ? config.name : file.getAbsolutePath();
        Store store = stores.get(key);
        if (store == null) {
            store = new Store();
            stores.put(key, store);
            if (file != null) {
                migrate(store, config, new File(file.getPath() + ".version"));
            }
        }
        return store;
    }

    private static void migrate(Store store, RealmConfiguration config, File versionFile) {
        try {
            if (versionFile.exists()) {
                long old = Long.parseLong(new String(Files.readAllBytes(versionFile.toPath()), StandardCharsets.UTF_8).trim());
                if (old < config.schemaVersion && config.migration != null) {
                    config.migration.migrate(new DynamicRealm(store), old, config.schemaVersion);
                }
            }
            Files.write(versionFile.toPath(), Long.toString(config.schemaVersion).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static synchronized Set<Class<? extends RealmModel>> modelClasses(RealmConfiguration config) {
        return (Set) storeFor(config).classes();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        store.wrote(HANDED_OUT.get());
        if (FORGET.get() == null) {
            HANDED_OUT.get().clear();
        }
        store.writeLock.unlock();
        post(store::notifyListeners);
    }

    /** Ends the transaction; changes already made stay (the in-memory store keeps no undo log). */
    private void cancelTransaction() {
        inTransaction = false;
        store.changed();
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            // Realm would discard the writes the failed transaction made; in this stub they stay
            // in the store and only the version is bumped.
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction at once on this thread; onSuccess follows on the main looper. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        // Unlike Realm, which runs the transaction on a background thread and returns at once,
        // this blocks until the transaction and its commit are done.
        executeTransaction(transaction);
        if (onSuccess != null) {
            post(onSuccess::onSuccess);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        // There is no write-transaction check here, unlike Realm, which throws
        // IllegalStateException when insertOrUpdate, delete or deleteAll is called outside a
        // transaction; the same holds for the other two in this stub.
        store.insertOrUpdate(Collections.singletonList((RealmObject) object));
    }

    @SuppressWarnings("unchecked")
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store.insertOrUpdate((Collection<RealmObject>) objects);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Any object is copied, stored or not, whereas Realm throws IllegalArgumentException for
        // an object it does not manage.
        return (E) detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            @SuppressWarnings("unchecked") E copy = (E) detach(object, done);
            copies.add(copy);
        }
        return copies;
    }

    private static Object detach(Object value, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmObject) {
            Object copy = done.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field f : fields(value.getClass())) {
                    set(f, copy, detach(get(f, value), done));
                }
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object e : (RealmList<?>) value) {
                copy.add(detach(e, done));
            }
            return copy;
        }
        return value instanceof Date ? new Date(((Date) value).getTime()) : value;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.delete(store.rows(clazz));
    }

    public void deleteAll() {
        List<RealmObject> all = new ArrayList<>();
        for (Class<?> clazz : store.classes()) {
            all.addAll(store.rows(clazz));
        }
        store.delete(all);
    }

    public boolean isClosed() {
        return closed;
    }

    /** Listeners registered through this instance stop with it. */
    @Override
    public void close() {
        // Only sets the flag: unlike Realm, later calls such as where or beginTransaction on a
        // closed instance don't throw here.
        closed = true;
    }

    /**
     * Setters on stored objects can't be seen here, so a commit counts as written the objects handed out on its
     * thread in the same looper message (or, on a thread without a looper, since the last commit there).
     */
    private static final ThreadLocal<Set<RealmObject>> HANDED_OUT =
            ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));
    /** Forgets them once the looper message that handed them out has ended. */
    private static final ThreadLocal<Handler> FORGET = ThreadLocal.withInitial(() -> Looper.myLooper() == null ? null
            : new Handler(Looper.myLooper(), message -> { HANDED_OUT.get().clear(); return true; }));

    /** Records, for objects handed out on the main thread, which instance their listeners will belong to. */
    RealmObject handOut(RealmObject object) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            object.lastRealm = this;
        }
        Handler forget = FORGET.get();
        if (forget != null && !forget.hasMessages(0)) {
            HANDED_OUT.get().clear();
            forget.sendMessageAtFrontOfQueue(forget.obtainMessage(0));
        }
        HANDED_OUT.get().add(object);
        return object;
    }

    /** The first notification of a find*Async result, sent once after it has "loaded". */
    void postInitial(Object target) {
        post(() -> store.fireInitial(target, this));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // Reflection over the model classes: persisted fields are the non-static, non-transient ones.

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
            }
            return list;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T newInstance(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Values at a field path such as "languages.id"; a list on the way contributes each element. */
    static List<Object> values(Object o, String path) {
        List<Object> out = new ArrayList<>();
        collect(o, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object o, String[] parts, int i, List<Object> out) {
        Object v = get(field(o.getClass(), parts[i]), o);
        if (i == parts.length - 1) {
            out.add(v);
        } else if (v instanceof List) {
            for (Object e : (List<?>) v) {
                collect(e, parts, i + 1, out);
            }
        } else if (v != null) {
            collect(v, parts, i + 1, out);
        }
    }

    /** Orders numbers by value, strings, dates and booleans naturally; null before anything else. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** Value snapshot of an object graph, used to tell whether a listener's target changed. */
    static Object fingerprint(Object v, Set<Object> path) {
        if (v instanceof RealmResults) {
            v = ((RealmResults<?>) v).rows();
        }
        if (v instanceof RealmObject) {
            if (((RealmObject) v).invalid) {
                return "invalid";
            }
            if (!path.add(v)) {
                return "cycle";
            }
            List<Object> fp = new ArrayList<>();
            for (Field f : fields(v.getClass())) {
                fp.add(fingerprint(get(f, v), path));
            }
            path.remove(v);
            return fp;
        }
        if (v instanceof List) {
            List<Object> fp = new ArrayList<>();
            for (Object e : (List<?>) v) {
                fp.add(fingerprint(e, path));
            }
            return fp;
        }
        return v instanceof Date ? ((Date) v).getTime() : v;
    }

    static final OrderedCollectionChangeSet COLLECTION_CHANGES = new OrderedCollectionChangeSet() {};
    static final ObjectChangeSet OBJECT_CHANGES = new ObjectChangeSet() {};

    /** A change listener on a results, list or object; owner is the Realm it was registered through. */
    static final class Registration {
        final Object target;
        final Object listener;
        final Realm owner;
        Object last;

        Registration(Object target, Object listener, Realm owner) {
            this.target = target;
            this.listener = listener;
            this.owner = owner;
            this.last = snapshot();
        }

        Object snapshot() {
            return fingerprint(target, Collections.newSetFromMap(new IdentityHashMap<>()));
        }

        /** Whether the target object, or an object in the target results or list, is among the written ones. */
        boolean touches(Set<Object> written) {
            Collection<?> objects = target instanceof RealmResults ? ((RealmResults<?>) target).rows()
                    : target instanceof RealmList ? (RealmList<?>) target : Collections.singleton(target);
            for (Object o : objects) {
                if (written.contains(o)) {
                    return true;
                }
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        void fire() {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<Object>) listener).onChange(target);
            } else if (listener instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener<Object>) listener).onChange(target, COLLECTION_CHANGES);
            } else {
                ((RealmObjectChangeListener<RealmModel>) listener).onChange((RealmModel) target, OBJECT_CHANGES);
            }
        }
    }

    /** Rows per model class, keyed by primary key where the class has one; shared by all instances. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        private final Map<Class<?>, Map<Object, RealmObject>> keys = new HashMap<>();
        private final List<Registration> registrations = new ArrayList<>();
        /** Objects written since listeners were last told: their listeners are called even if no value changed. */
        private final Set<Object> written = Collections.newSetFromMap(new IdentityHashMap<>());
        private volatile long version;

        long version() {
            return version;
        }

        synchronized void changed() {
            version++;
        }

        synchronized void wrote(Collection<? extends RealmObject> objects) {
            written.addAll(objects);
            changed();
        }

        private List<RealmObject> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        synchronized Set<Class<?>> classes() {
            return new LinkedHashSet<>(tables.keySet());
        }

        synchronized List<RealmObject> rows(Class<?> clazz) {
            return new ArrayList<>(table(clazz));
        }

        synchronized List<RealmObject> find(Class<?> clazz, Predicate<Object> predicate) {
            List<RealmObject> out = new ArrayList<>();
            for (RealmObject o : table(clazz)) {
                if (predicate.test(o)) {
                    out.add(o);
                }
            }
            return out;
        }

        synchronized void insertOrUpdate(Collection<RealmObject> objects) {
            IdentityHashMap<Object, RealmObject> done = new IdentityHashMap<>();
            for (RealmObject o : objects) {
                copyIn(o, done);
            }
            version++;
        }

        /** Stores a copy of src (or updates the row with its primary key in place), links included. */
        private RealmObject copyIn(RealmObject src, IdentityHashMap<Object, RealmObject> done) {
            RealmObject target = done.get(src);
            if (target != null) {
                return target;
            }
            Class<?> clazz = src.getClass();
            Field pk = primaryKey(clazz);
            if (src.store == this && !src.invalid) {
                target = src;
            } else {
                Map<Object, RealmObject> byKey = keys.computeIfAbsent(clazz, c -> new HashMap<>());
                target = pk == null ? null : byKey.get(get(pk, src));
                if (target == null) {
                    target = (RealmObject) newInstance(clazz);
                    target.store = this;
                    table(clazz).add(target);
                    if (pk != null) {
                        byKey.put(get(pk, src), target);
                    }
                }
            }
            done.put(src, target);
            written.add(target);
            for (Field f : fields(clazz)) {
                Object v = get(f, src);
                if (v instanceof RealmObject) {
                    v = copyIn((RealmObject) v, done);
                } else if (v instanceof RealmList || (v == null && f.getType() == RealmList.class)) {
                    List<Object> items = new ArrayList<>();
                    if (v != null) {
                        for (Object e : (RealmList<?>) v) {
                            items.add(e instanceof RealmObject ? copyIn((RealmObject) e, done) : e);
                        }
                    }
                    @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) get(f, target);
                    if (list == null || list.store != this) {
                        list = new RealmList<>();
                        list.store = this;
                    }
                    list.clear();
                    list.addAll(items);
                    v = list;
                } else if (v instanceof Date) {
                    v = new Date(((Date) v).getTime());
                }
                set(f, target, v);
            }
            return target;
        }

        /** Removes the rows, invalidates them and drops links to them from other rows. */
        synchronized boolean delete(Collection<? extends RealmObject> objects) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (RealmObject o : objects) {
                if (o.store == this && !o.invalid) {
                    gone.add(o);
                    o.invalid = true;
                    Field pk = primaryKey(o.getClass());
                    if (pk != null) {
                        keys.get(o.getClass()).remove(get(pk, o));
                    }
                }
            }
            if (gone.isEmpty()) {
                return false;
            }
            written.addAll(gone);
            for (List<RealmObject> table : tables.values()) {
                table.removeIf(gone::contains);
                for (RealmObject o : table) {
                    for (Field f : fields(o.getClass())) {
                        Object v = get(f, o);
                        if (v instanceof RealmList) {
                            ((RealmList<?>) v).removeIf(gone::contains);
                        } else if (v != null && gone.contains(v)) {
                            set(f, o, null);
                        }
                    }
                }
            }
            version++;
            return true;
        }

        synchronized void addListener(Object target, Object listener, Realm owner) {
            registrations.add(new Registration(target, listener, owner));
        }

        synchronized void removeListeners(Predicate<Registration> which) {
            registrations.removeIf(which);
        }

        /** Calls each listener whose target was written or changed since it was last told; runs on the main looper. */
        void notifyListeners() {
            List<Registration> due = new ArrayList<>();
            writeLock.lock();
            try {
                synchronized (this) {
                    registrations.removeIf(r -> r.owner != null && r.owner.isClosed());
                    for (Registration r : registrations) {
                        Object now = r.snapshot();
                        if (!now.equals(r.last) || r.touches(written)) {
                            r.last = now;
                            due.add(r);
                        }
                    }
                    written.clear();
                }
            } finally {
                writeLock.unlock();
            }
            fire(due);
        }

        void fireInitial(Object target, Realm owner) {
            List<Registration> due = new ArrayList<>();
            synchronized (this) {
                for (Registration r : registrations) {
                    if (r.target == target && r.owner == owner && !owner.isClosed()) {
                        r.last = r.snapshot();
                        due.add(r);
                    }
                }
            }
            fire(due);
        }

        private void fire(List<Registration> due) {
            for (Registration r : due) {
                boolean active;
                synchronized (this) {
                    active = registrations.contains(r);
                }
                if (active) {
                    r.fire();
                }
            }
        }
    }
}
