/*
 * Realm object with a nullable boxed primary key id and a course name.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AdCourse extends RealmObject {

    @PrimaryKey
    private Integer id;

    private String name;

    public Integer getId() {
        return id;
    }
}
