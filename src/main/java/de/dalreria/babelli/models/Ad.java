/*
 * Stores an ad in Realm with its URL, image, campaign, day, course link and raw date string. The
 * date is kept as text and is parsed only when getDateObject is called. The realmGet$ and
 * realmSet$ pairs implement the Realm proxy interface as plain field reads and writes; the public
 * getters return the same fields.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_AdRealmProxyInterface;

import org.threeten.bp.LocalDate;

/**
 * An ad in the feed; one with a course opens that paid course.
 */
public class Ad extends RealmObject implements de_dalreria_babelli_models_AdRealmProxyInterface {

    /**
     * The primary key: Realm allows only one stored ad per id.
     */
    @PrimaryKey
    private int id;

    private String url;
    private String image;
    private String campaign;
    /**
     * Raw text; getDateObject parses only its first ten characters.
     */
    private String date;
    private int ssw;
    private int day;
    private AdCourse course;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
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

    public AdCourse getCourse() {
        return course;
    }

    /**
     * The calendar day of date (its leading yyyy-MM-dd part), or null when date is empty.
     */
    public LocalDate getDateObject() {
        // A value shorter than ten characters gives null, just like a null one. A longer value
        // keeps only its first ten characters, so any time part after them is dropped.
        // LocalDate.parse throws when those ten characters are not an ISO date.
        return date == null || date.length() < 10 ? null : LocalDate.parse(date.substring(0, 10));
    }

    /**
     * Plain field accessors required by the proxy interface; Realm calls these pairs rather than
     * touching the fields directly.
     */
    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$url() { return url; }
    public void realmSet$url(String value) { url = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public String realmGet$campaign() { return campaign; }
    public void realmSet$campaign(String value) { campaign = value; }
    public String realmGet$date() { return date; }
    public void realmSet$date(String value) { date = value; }
    public int realmGet$ssw() { return ssw; }
    public void realmSet$ssw(int value) { ssw = value; }
    public int realmGet$day() { return day; }
    public void realmSet$day(int value) { day = value; }
    public AdCourse realmGet$course() { return course; }
    public void realmSet$course(AdCourse value) { course = value; }
}
