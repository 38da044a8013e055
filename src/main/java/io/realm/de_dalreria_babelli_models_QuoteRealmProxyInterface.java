/*
 * Declares getter and setter pairs for a quote record, holding text, image and date as Strings and
 * ssw, day and id as ints.
 */
package io.realm;

public interface de_dalreria_babelli_models_QuoteRealmProxyInterface {
    public String realmGet$text();
    public String realmGet$image();
    /**
     * The date is stored as a String here. Placement in time is given by the separate int ssw and
     * day fields.
     */
    public String realmGet$date();
    public int realmGet$ssw();
    public int realmGet$day();
    public int realmGet$id();
    public void realmSet$text(String value);
    public void realmSet$image(String value);
    public void realmSet$date(String value);
    public void realmSet$ssw(int value);
    public void realmSet$day(int value);
    public void realmSet$id(int value);
}
