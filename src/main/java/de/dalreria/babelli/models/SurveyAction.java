/*
 * Holds the title and URL of the action a survey can point to, as a Realm row. It has no primary
 * key, so Realm cannot update a stored action by id. The realmGet$/realmSet$ pairs implement its
 * Realm proxy interface.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.de_dalreria_babelli_models_SurveyActionRealmProxyInterface;

public class SurveyAction extends RealmObject implements de_dalreria_babelli_models_SurveyActionRealmProxyInterface {

    private int id;
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$title() { return title; }
    public void realmSet$title(String value) { title = value; }
    public String realmGet$url() { return url; }
    public void realmSet$url(String value) { url = value; }
}
