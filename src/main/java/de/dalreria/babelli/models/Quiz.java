/*
 * Stores one quiz: title, image, its place in the timeline as ssw, day and a date string, its
 * Question list and its ResultPage list. getResultPages returns the result_pages field,
 * getDateObject parses the date string, and the realmGet$/realmSet$ pairs read or write each field
 * directly. No scoring happens here: each QuizAnswer marks correct with 1, and each ResultPage
 * gives its available_from threshold for the caller to compare against.
 */
package de.dalreria.babelli.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_QuizRealmProxyInterface;

import org.threeten.bp.LocalDate;

public class Quiz extends RealmObject implements de_dalreria_babelli_models_QuizRealmProxyInterface {

    @PrimaryKey
    private int id;

    private String title;
    private String image;
    private String date;
    private int ssw;
    private int day;
    private RealmList<Question> questions;
    /**
     * The pages keep their stored RealmList order. Nothing here sorts them by available_from, so
     * picking the page for a score is left to the caller.
     */
    private RealmList<ResultPage> result_pages;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public RealmList<Question> getQuestions() {
        return questions;
    }

    public RealmList<ResultPage> getResultPages() {
        return result_pages;
    }

    /**
     * The calendar day of date (its leading yyyy-MM-dd part), or null when date is empty.
     */
    public LocalDate getDateObject() {
        // Also returns null for strings under 10 characters; only the first 10 characters are
        // parsed.
        return date == null || date.length() < 10 ? null : LocalDate.parse(date.substring(0, 10));
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$title() { return title; }
    public void realmSet$title(String value) { title = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public String realmGet$date() { return date; }
    public void realmSet$date(String value) { date = value; }
    public int realmGet$ssw() { return ssw; }
    public void realmSet$ssw(int value) { ssw = value; }
    public int realmGet$day() { return day; }
    public void realmSet$day(int value) { day = value; }
    public RealmList<Question> realmGet$questions() { return questions; }
    public void realmSet$questions(RealmList<Question> value) { questions = value; }
    public RealmList<ResultPage> realmGet$result_pages() { return result_pages; }
    public void realmSet$result_pages(RealmList<ResultPage> value) { result_pages = value; }
}
