/*
 * Holds an author row with id, name and image, which DiaryEntry links to through its author field.
 * Only image has a plain getter; id and name are read through realmGet$id and realmGet$name.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.de_dalreria_babelli_models_AuthorRealmProxyInterface;

public class Author extends RealmObject implements de_dalreria_babelli_models_AuthorRealmProxyInterface {

    private int id;
    private String name;
    private String image;

    public String getImage() {
        return image;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$name() { return name; }
    public void realmSet$name(String value) { name = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
}
