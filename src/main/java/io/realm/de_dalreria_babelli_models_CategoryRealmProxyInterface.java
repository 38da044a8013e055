/*
 * Exposes paired accessors for a category's integer id and string name.
 */
package io.realm;

import de.dalreria.babelli.models.ToDo;

public interface de_dalreria_babelli_models_CategoryRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<ToDo> realmGet$todos();
    public void realmSet$todos(RealmList<ToDo> value);
}
