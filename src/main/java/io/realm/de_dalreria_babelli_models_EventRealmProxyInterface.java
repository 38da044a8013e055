/*
 * Declares paired accessors for an event record with integer id, done and day, string text, image,
 * title, parent_part and youtube, and two pairs of range bounds.
 */
package io.realm;

public interface de_dalreria_babelli_models_EventRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * done is an int rather than a boolean, so callers read and write it as a number.
     */
    public int realmGet$done();
    public void realmSet$done(int value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$parent_part();
    public void realmSet$parent_part(String value);
    public String realmGet$youtube();
    public void realmSet$youtube(String value);
    /**
     * from and to are kept as strings, unlike the integer ssw_from and ssw_to pair further down.
     */
    public String realmGet$from();
    public void realmSet$from(String value);
    public String realmGet$to();
    public void realmSet$to(String value);
    public int realmGet$ssw_from();
    public void realmSet$ssw_from(int value);
    public int realmGet$ssw_to();
    public void realmSet$ssw_to(int value);
}
