package de.dalreria.babelli.models;

import io.realm.RealmObject;

/**
 * Has no primary key: each name stores its own language rows, so queries take them distinct by id.
 */
public class Language extends RealmObject {

    private int id;
    private String name;
    private String flag;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }
}
