/*
 * Stores one article for the widget as a Realm row: id, title, image and date. The date has no
 * public getter and is reached only through the Realm accessors. Widget holds these rows in its
 * news list.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxyInterface;

import java.util.Date;

public class WidgetNews extends RealmObject implements de_dalreria_babelli_models_WidgetNewsRealmProxyInterface {

    /**
     * Realm allows only one stored article per id.
     */
    @PrimaryKey
    private int id;

    private String title;
    private String image;
    private Date date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$title() { return title; }
    public void realmSet$title(String value) { title = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public Date realmGet$date() { return date; }
    public void realmSet$date(Date value) { date = value; }
}
