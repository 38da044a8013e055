package de.dalreria.babelli.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.de_dalreria_babelli_models_CategoryRealmProxyInterface;

public class Category extends RealmObject implements de_dalreria_babelli_models_CategoryRealmProxyInterface {

    private int id;
    private String name;
    private RealmList<ToDo> todos;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<ToDo> getTodos() {
        return todos;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$name() { return name; }
    public void realmSet$name(String value) { name = value; }
    /**
     * Returns the same list field as getTodos.
     */
    public RealmList<ToDo> realmGet$todos() { return todos; }
    public void realmSet$todos(RealmList<ToDo> value) { todos = value; }
}
