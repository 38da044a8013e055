package de.dalreria.babelli.models;

import io.realm.RealmObject;

/**
 * A diary picture; path is its URL.
 */
public class Image extends RealmObject {

    private int id;
    private String path;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
