/*
 * Declares accessors for a to-do entry, holding its text, an int checked flag, an int position and
 * an int id.
 */
package io.realm;

public interface de_dalreria_babelli_models_ToDoRealmProxyInterface {
    public String realmGet$text();
    public int realmGet$checked();
    /**
     * position is a separate int field, so ordering is kept in the data rather than implied by
     * storage order.
     */
    public int realmGet$position();
    public int realmGet$id();
    public void realmSet$text(String value);
    public void realmSet$checked(int value);
    public void realmSet$position(int value);
    public void realmSet$id(int value);
}
