/*
 * Declares accessor pairs for a single news item. It has String title, content, author, avatar,
 * category, image and date fields, int day and ssw fields, an int id and an int bookmarked value.
 */
package io.realm;

public interface de_dalreria_babelli_models_SingleNewsRealmProxyInterface {
    public String realmGet$title();
    public String realmGet$content();
    public String realmGet$author();
    public String realmGet$avatar();
    public String realmGet$category();
    public String realmGet$image();
    public int realmGet$day();
    public int realmGet$ssw();
    /**
     * The date is a String, unlike the java.util.Date used in the widget news records.
     */
    public String realmGet$date();
    public int realmGet$id();
    /**
     * bookmarked is an int rather than a boolean.
     */
    public int realmGet$bookmarked();
    public void realmSet$title(String value);
    public void realmSet$content(String value);
    public void realmSet$author(String value);
    public void realmSet$avatar(String value);
    public void realmSet$category(String value);
    public void realmSet$image(String value);
    public void realmSet$day(int value);
    public void realmSet$ssw(int value);
    public void realmSet$date(String value);
    public void realmSet$id(int value);
    public void realmSet$bookmarked(int value);
}
