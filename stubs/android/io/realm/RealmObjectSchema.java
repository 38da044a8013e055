// Stands in for Realm's io.realm.RealmObjectSchema (its native core has no JVM build).
package io.realm;

/**
 * Field changes have nothing to convert: rows are Java objects of the current model classes.
 * transform() hands each stored row of the class to the function.
 */
public class RealmObjectSchema {

    private final Realm.Store store;
    private final String className;

    RealmObjectSchema(Realm.Store store, String className) {
        this.store = store;
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (Class<?> clazz : store.classes()) {
            if (clazz.getSimpleName().equals(className)) {
                for (RealmObject row : store.rows(clazz)) {
                    function.apply(new DynamicRealmObject(row));
                }
            }
        }
        return this;
    }
}
