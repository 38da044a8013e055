/*
 * Holds one result text and image with an int threshold, available_from; a Quiz keeps these rows
 * in its result_pages list. Only the getters are plain methods, id is reached through realmGet$id,
 * and nothing here compares the threshold with a score. Without a @PrimaryKey, Realm does not keep
 * id unique.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.de_dalreria_babelli_models_ResultPageRealmProxyInterface;

/**
 * Shown when the number of correct answers is at least available_from.
 */
public class ResultPage extends RealmObject implements de_dalreria_babelli_models_ResultPageRealmProxyInterface {

    private int id;
    private String text;
    private String image;
    private int available_from;

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public int getAvailable_from() {
        return available_from;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$text() { return text; }
    public void realmSet$text(String value) { text = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public int realmGet$available_from() { return available_from; }
    public void realmSet$available_from(int value) { available_from = value; }
}
