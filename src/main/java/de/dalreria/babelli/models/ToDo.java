/*
 * Stores one to-do entry as a Realm row: its text, a done flag kept as an int, and a position that
 * has no public getter and is reached only through the Realm accessors.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_ToDoRealmProxyInterface;

/**
 * checked is 1 when done.
 */
public class ToDo extends RealmObject implements de_dalreria_babelli_models_ToDoRealmProxyInterface {

    /**
     * Only one stored entry can have a given id, so writing an entry with a known id replaces it.
     */
    @PrimaryKey
    private int id;

    private String text;
    private int checked;
    private int position;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getChecked() {
        return checked;
    }

    /**
     * Any int is accepted; nothing here limits the value to 0 or 1.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$text() { return text; }
    public void realmSet$text(String value) { text = value; }
    public int realmGet$checked() { return checked; }
    public void realmSet$checked(int value) { checked = value; }
    public int realmGet$position() { return position; }
    public void realmSet$position(int value) { position = value; }
}
