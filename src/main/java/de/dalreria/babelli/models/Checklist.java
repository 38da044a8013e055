package de.dalreria.babelli.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_ChecklistRealmProxyInterface;

import org.threeten.bp.LocalDate;

public class Checklist extends RealmObject implements de_dalreria_babelli_models_ChecklistRealmProxyInterface {

    /**
     * Realm allows only one stored checklist per id.
     */
    @PrimaryKey
    private int id;

    private String name;
    private String url;
    private String image;
    private String date;
    private int ssw;
    private int day;
    private int total_todos;
    private int checked_count;
    private int checked_out;
    private RealmList<Category> categories;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public int getTotal_todos() {
        return total_todos;
    }

    public int getChecked_count() {
        return checked_count;
    }

    public void setChecked_count(int checked_count) {
        this.checked_count = checked_count;
    }

    public RealmList<Category> getCategories() {
        return categories;
    }

    /**
     * The calendar day of date (its leading yyyy-MM-dd part), or null when date is empty.
     */
    public LocalDate getDateObject() {
        // Also returns null for any string shorter than 10 characters. A longer one is cut to its
        // first 10, so a 19-character date-time string parses as its day alone. A prefix that is
        // not in ISO form makes LocalDate.parse throw DateTimeParseException.
        return date == null || date.length() < 10 ? null : LocalDate.parse(date.substring(0, 10));
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$name() { return name; }
    public void realmSet$name(String value) { name = value; }
    public String realmGet$url() { return url; }
    public void realmSet$url(String value) { url = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public String realmGet$date() { return date; }
    public void realmSet$date(String value) { date = value; }
    public int realmGet$ssw() { return ssw; }
    public void realmSet$ssw(int value) { ssw = value; }
    public int realmGet$day() { return day; }
    public void realmSet$day(int value) { day = value; }
    public int realmGet$total_todos() { return total_todos; }
    public void realmSet$total_todos(int value) { total_todos = value; }
    public int realmGet$checked_count() { return checked_count; }
    public void realmSet$checked_count(int value) { checked_count = value; }
    public int realmGet$checked_out() { return checked_out; }
    public void realmSet$checked_out(int value) { checked_out = value; }
    public RealmList<Category> realmGet$categories() { return categories; }
    public void realmSet$categories(RealmList<Category> value) { categories = value; }
}
