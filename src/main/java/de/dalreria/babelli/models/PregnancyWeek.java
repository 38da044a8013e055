/*
 * Stores one week's page: the week as both the string ssw and the number sswInt, plus description,
 * size, weight, fruit, fruit_name and color as text. setSsw is the one method that fills both week
 * fields together. Each realmGet$/realmSet$ pair reads or writes a single field.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxyInterface;

public class PregnancyWeek extends RealmObject implements de_dalreria_babelli_models_PregnancyWeekRealmProxyInterface {

    @PrimaryKey
    private int id;

    private String ssw;
    /**
     * Stays 0 until setSsw runs with a non-null value.
     */
    private int sswInt;
    private String description;
    private String size;
    private String weight;
    private String fruit;
    private String fruit_name;
    private String color;

    public int getId() {
        return id;
    }

    public String getSsw() {
        return ssw;
    }

    public int getSswInt() {
        return sswInt;
    }

    public String getDescription() {
        return description;
    }

    public String getSize() {
        return size;
    }

    public String getWeight() {
        return weight;
    }

    public String getFruit() {
        return fruit;
    }

    public String getFruit_name() {
        return fruit_name;
    }

    public String getColor() {
        return color;
    }

    /**
     * Also sets sswInt, the week as a number for queries; JSON fills only ssw.
     */
    public void setSsw(String ssw) {
        this.ssw = ssw;
        // trim lets padded input parse, so " 12 " gives sswInt 12, and null gives 0. A value that
        // is not a whole number, such as "12+3", makes Integer.parseInt throw
        // NumberFormatException.
        this.sswInt = ssw == null ? 0 : Integer.parseInt(ssw.trim());
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$ssw() { return ssw; }
    /**
     * Writes ssw alone and leaves sswInt at its earlier value, so only setSsw keeps the two in
     * step.
     */
    public void realmSet$ssw(String value) { ssw = value; }
    public int realmGet$sswInt() { return sswInt; }
    public void realmSet$sswInt(int value) { sswInt = value; }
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
    public String realmGet$color() { return color; }
    public void realmSet$color(String value) { color = value; }
}
