/*
 * Stores one calendar event: text, image and youtube references, raw from and to strings, the week
 * span ssw_from to ssw_to, a day number and a done flag. Plain getters cover the display fields
 * and the week span, and setDone is the only plain setter. getFromDateObject parses the start
 * string. to and parent_part are reached only through the realmGet$/realmSet$ pairs, which read or
 * write each field directly.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_EventRealmProxyInterface;

import org.threeten.bp.LocalDate;

/**
 * A calendar event for the weeks ssw_from to ssw_to; done is 1 once marked done.
 */
public class Event extends RealmObject implements de_dalreria_babelli_models_EventRealmProxyInterface {

    @PrimaryKey
    private int id;

    private String title;
    private String text;
    private String image;
    private String youtube;
    private String parent_part;
    /**
     * from and to are kept as raw strings. Only from has a parser here, so to is never turned into
     * a date in this class.
     */
    private String from;
    private String to;
    /**
     * Nothing here checks that ssw_from is at or below ssw_to.
     */
    private int ssw_from;
    private int ssw_to;
    private int day;
    private int done;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getYoutube() {
        return youtube;
    }

    public int getSsw_from() {
        return ssw_from;
    }

    public int getSsw_to() {
        return ssw_to;
    }

    public int getDay() {
        return day;
    }

    public int getDone() {
        return done;
    }

    /**
     * Stores the value as given, with no check that it is 0 or 1.
     */
    public void setDone(int done) {
        this.done = done;
    }

    /**
     * The calendar day of from (its leading yyyy-MM-dd part), or null when from is empty.
     */
    public LocalDate getFromDateObject() {
        // Also returns null when from is under 10 characters. Longer values are cut to their first
        // 10, and a non-ISO prefix makes LocalDate.parse throw.
        return from == null || from.length() < 10 ? null : LocalDate.parse(from.substring(0, 10));
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$title() { return title; }
    public void realmSet$title(String value) { title = value; }
    public String realmGet$text() { return text; }
    public void realmSet$text(String value) { text = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public String realmGet$youtube() { return youtube; }
    public void realmSet$youtube(String value) { youtube = value; }
    public String realmGet$parent_part() { return parent_part; }
    public void realmSet$parent_part(String value) { parent_part = value; }
    public String realmGet$from() { return from; }
    public void realmSet$from(String value) { from = value; }
    public String realmGet$to() { return to; }
    public void realmSet$to(String value) { to = value; }
    public int realmGet$ssw_from() { return ssw_from; }
    public void realmSet$ssw_from(int value) { ssw_from = value; }
    public int realmGet$ssw_to() { return ssw_to; }
    public void realmSet$ssw_to(int value) { ssw_to = value; }
    public int realmGet$day() { return day; }
    public void realmSet$day(int value) { day = value; }
    public int realmGet$done() { return done; }
    public void realmSet$done(int value) { done = value; }
}
