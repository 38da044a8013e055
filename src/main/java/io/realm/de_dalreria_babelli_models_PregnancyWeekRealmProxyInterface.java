/*
 * Declares getter and setter pairs for a pregnancy week record, which holds text for size, weight,
 * description, fruit, fruit_name, color and ssw, plus an int id and an int sswInt.
 */
package io.realm;

public interface de_dalreria_babelli_models_PregnancyWeekRealmProxyInterface {
    public String realmGet$size();
    public String realmGet$weight();
    public String realmGet$description();
    public int realmGet$id();
    public String realmGet$fruit();
    public String realmGet$ssw();
    public String realmGet$fruit_name();
    public String realmGet$color();
    /**
     * The week value appears twice, as the String ssw and as this int sswInt. Nothing in this
     * interface ties the two together, so a setter call updates only its own field.
     */
    public int realmGet$sswInt();
    public void realmSet$size(String value);
    public void realmSet$weight(String value);
    public void realmSet$description(String value);
    public void realmSet$id(int value);
    public void realmSet$fruit(String value);
    public void realmSet$ssw(String value);
    public void realmSet$fruit_name(String value);
    public void realmSet$color(String value);
    public void realmSet$sswInt(int value);
}
