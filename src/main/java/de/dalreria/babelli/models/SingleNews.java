/*
 * Stores one news item: title, content, author and avatar as plain strings, a category name, an
 * image, its place in the timeline as ssw, day and a date string, and an int bookmarked flag.
 * setBookmarked is the only plain setter, and getDateObject parses the date string. The
 * realmGet$/realmSet$ pairs read or write each field directly.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_SingleNewsRealmProxyInterface;

import org.threeten.bp.LocalDate;

public class SingleNews extends RealmObject implements de_dalreria_babelli_models_SingleNewsRealmProxyInterface {

    @PrimaryKey
    private int id;

    private String title;
    private String content;
    /**
     * author is a string here, not an Author row as in DiaryEntry, so it holds only what the item
     * itself carries.
     */
    private String author;
    private String avatar;
    private String category;
    private String image;
    private String date;
    private int ssw;
    private int day;
    /**
     * bookmarked is an int; setBookmarked stores any value given, with no check that it is 0 or 1.
     */
    private int bookmarked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCategory() {
        return category;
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

    public int getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(int bookmarked) {
        this.bookmarked = bookmarked;
    }

    /**
     * The calendar day of date (its leading yyyy-MM-dd part), or null when date is empty.
     */
    public LocalDate getDateObject() {
        // Also returns null for strings under 10 characters. A longer one is cut to its first 10,
        // so any time part is dropped, and a non-ISO prefix makes LocalDate.parse throw.
        return date == null || date.length() < 10 ? null : LocalDate.parse(date.substring(0, 10));
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$title() { return title; }
    public void realmSet$title(String value) { title = value; }
    public String realmGet$content() { return content; }
    public void realmSet$content(String value) { content = value; }
    public String realmGet$author() { return author; }
    public void realmSet$author(String value) { author = value; }
    public String realmGet$avatar() { return avatar; }
    public void realmSet$avatar(String value) { avatar = value; }
    public String realmGet$category() { return category; }
    public void realmSet$category(String value) { category = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public String realmGet$date() { return date; }
    public void realmSet$date(String value) { date = value; }
    public int realmGet$ssw() { return ssw; }
    public void realmSet$ssw(int value) { ssw = value; }
    public int realmGet$day() { return day; }
    public void realmSet$day(int value) { day = value; }
    public int realmGet$bookmarked() { return bookmarked; }
    public void realmSet$bookmarked(int value) { bookmarked = value; }
}
