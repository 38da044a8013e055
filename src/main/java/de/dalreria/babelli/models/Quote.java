/*
 * Stores one quote with text, image and its place in the timeline as ssw, day and a date string;
 * getDateObject turns that string into a LocalDate. Plain getters cover every field except date,
 * which is reached through realmGet$date. The realmGet$/realmSet$ pairs read or write each field
 * directly.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_QuoteRealmProxyInterface;

import org.threeten.bp.LocalDate;

public class Quote extends RealmObject implements de_dalreria_babelli_models_QuoteRealmProxyInterface {

    @PrimaryKey
    private int id;

    private String text;
    private String image;
    private String date;
    private int ssw;
    private int day;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public int getSsw() {
        return ssw;
    }

    public int getDay() {
        return day;
    }

    /**
     * The calendar day of date (its leading yyyy-MM-dd part), or null when date is empty.
     */
    public LocalDate getDateObject() {
        // Also returns null for strings under 10 characters. A longer one is cut to its first 10,
        // and a prefix not in ISO yyyy-MM-dd form makes LocalDate.parse throw
        // DateTimeParseException.
        return date == null || date.length() < 10 ? null : LocalDate.parse(date.substring(0, 10));
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$text() { return text; }
    public void realmSet$text(String value) { text = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public String realmGet$date() { return date; }
    public void realmSet$date(String value) { date = value; }
    public int realmGet$ssw() { return ssw; }
    public void realmSet$ssw(int value) { ssw = value; }
    public int realmGet$day() { return day; }
    public void realmSet$day(int value) { day = value; }
}
