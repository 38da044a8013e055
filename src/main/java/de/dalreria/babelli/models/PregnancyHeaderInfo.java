/*
 * Holds the header data for one week as text fields: description, size, weight, fruit, fruit_name
 * and embryo. Plain getters exist only for size, weight, fruit and embryo. description and
 * fruit_name are read and written through realmGet$description, realmGet$fruit_name and their
 * setters. The realmGet$/realmSet$ pairs implement the imported proxy interface by reading or
 * writing the field directly.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxyInterface;

/**
 * The header of the current week: a single row (internalId 0).
 */
public class PregnancyHeaderInfo extends RealmObject implements de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxyInterface {

    @PrimaryKey
    private int internalId;

    private String description;
    private String size;
    /**
     * weight and size are strings, not numbers, so they are shown as stored and cannot be compared
     * numerically here.
     */
    private String weight;
    private String fruit;
    private String fruit_name;
    private String embryo;

    public String getSize() {
        return size;
    }

    public String getWeight() {
        return weight;
    }

    public String getFruit() {
        return fruit;
    }

    public String getEmbryo() {
        return embryo;
    }

    public int realmGet$internalId() { return internalId; }
    public void realmSet$internalId(int value) { internalId = value; }
    public String realmGet$description() { return description; }
    public void realmSet$description(String value) { description = value; }
    public String realmGet$size() { return size; }
    public void realmSet$size(String value) { size = value; }
    public String realmGet$weight() { return weight; }
    public void realmSet$weight(String value) { weight = value; }
    public String realmGet$fruit() { return fruit; }
    public void realmSet$fruit(String value) { fruit = value; }
    public String realmGet$fruit_name() { return fruit_name; }
    public void realmSet$fruit_name(String value) { fruit_name = value; }
    public String realmGet$embryo() { return embryo; }
    public void realmSet$embryo(String value) { embryo = value; }
}
