/*
 * Defines paired realmGet$ and realmSet$ accessors for a checklist record, covering integer
 * counters, string descriptors and a list of categories.
 */
package io.realm;

import de.dalreria.babelli.models.Category;

public interface de_dalreria_babelli_models_ChecklistRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public int realmGet$ssw();
    public void realmSet$ssw(int value);
    /**
     * total_todos, checked_count and checked_out are stored as plain integers next to the
     * categories list, and the interface itself derives nothing from that list.
     */
    public int realmGet$total_todos();
    public void realmSet$total_todos(int value);
    public int realmGet$checked_count();
    public void realmSet$checked_count(int value);
    public int realmGet$checked_out();
    public void realmSet$checked_out(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
}
