/*
 * Stores one diary entry: title, text and emotion, body measurements, a layout number, the linked
 * Author and a list of Image rows, plus its place in the timeline as ssw, day and a date string.
 * getDateObject turns that string into a LocalDate. getDateTimeObject turns it into a
 * LocalDateTime and falls back on getDateObject when the string carries no full time. The
 * realmGet$/realmSet$ pairs implement the imported proxy interface by reading or writing each
 * field directly.
 */
package de.dalreria.babelli.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxyInterface;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class DiaryEntry extends RealmObject implements de_dalreria_babelli_models_DiaryEntryRealmProxyInterface {

    @PrimaryKey
    private int id;

    private String title;
    private String text;
    private String emotion;
    private String date;
    private int ssw;
    private int day;
    /**
     * weight and belly_girth are plain doubles; no unit or range is checked here, and unset values
     * read as 0.0.
     */
    private double weight;
    private double belly_girth;
    private int layout;
    private Author author;
    private RealmList<Image> images;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getEmotion() {
        return emotion;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public double getWeight() {
        return weight;
    }

    public double getBelly_girth() {
        return belly_girth;
    }

    public int getLayout() {
        return layout;
    }

    public Author getAuthor() {
        return author;
    }

    public RealmList<Image> getImages() {
        return images;
    }

    /**
     * The calendar day of date (its leading yyyy-MM-dd part), or null when date is empty.
     */
    public LocalDate getDateObject() {
        // Also returns null for any string under 10 characters. Only the first 10 characters are
        // parsed, so a trailing time is dropped.
        return date == null || date.length() < 10 ? null : LocalDate.parse(date.substring(0, 10));
    }

    /**
     * date ("yyyy-MM-dd HH:mm:ss") as a LocalDateTime, at the start of the day when it has no time.
     */
    public LocalDateTime getDateTimeObject() {
        // Strings of 10 to 18 characters take the date-only path. A 16-character value with hours
        // and minutes but no seconds therefore still yields midnight of that day, and a string
        // under 10 characters gives null.
        if (date == null || date.length() < 19) {
            LocalDate day = getDateObject();
            return day == null ? null : day.atStartOfDay();
        }
        // The first 19 characters, with every space turned into 'T', form an ISO date-time.
        // Anything after the seconds, such as fractions or a zone, is ignored.
        return LocalDateTime.parse(date.substring(0, 19).replace(' ', 'T'));
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$title() { return title; }
    public void realmSet$title(String value) { title = value; }
    public String realmGet$text() { return text; }
    public void realmSet$text(String value) { text = value; }
    public String realmGet$emotion() { return emotion; }
    public void realmSet$emotion(String value) { emotion = value; }
    public String realmGet$date() { return date; }
    public void realmSet$date(String value) { date = value; }
    public int realmGet$ssw() { return ssw; }
    public void realmSet$ssw(int value) { ssw = value; }
    public int realmGet$day() { return day; }
    public void realmSet$day(int value) { day = value; }
    public double realmGet$weight() { return weight; }
    public void realmSet$weight(double value) { weight = value; }
    public double realmGet$belly_girth() { return belly_girth; }
    public void realmSet$belly_girth(double value) { belly_girth = value; }
    public int realmGet$layout() { return layout; }
    public void realmSet$layout(int value) { layout = value; }
    public Author realmGet$author() { return author; }
    public void realmSet$author(Author value) { author = value; }
    public RealmList<Image> realmGet$images() { return images; }
    public void realmSet$images(RealmList<Image> value) { images = value; }
}
