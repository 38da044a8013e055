// Stands in for Realm's io.realm.DynamicRealmObject (its native core has no JVM build): field access by name.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {

    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    public void setString(String fieldName, String value) {
        Realm.set(Realm.field(object.getClass(), fieldName), object, value);
    }

    public void setInt(String fieldName, long value) {
        Field f = Realm.field(object.getClass(), fieldName);
        boolean isLong = f.getType() == long.class || f.getType() == Long.class;
        Realm.set(f, object, isLong ? (Object) value : (Object) (int) value);
    }
}
