/*
 * Stores the widget's content as one Realm row: a link to a WidgetPregnancy row and a list of
 * WidgetNews rows, read through getWidgetPregnancy and getWidgetNews. The realmGet$/realmSet$
 * pairs implement its Realm proxy interface.
 */
package de.dalreria.babelli.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_WidgetRealmProxyInterface;

/**
 * What the home-screen widget shows: the week's pregnancy figures and a few articles.
 */
public class Widget extends RealmObject implements de_dalreria_babelli_models_WidgetRealmProxyInterface {

    /**
     * Only one widget can be stored per id, so writing a widget with a known id replaces its
     * links.
     */
    @PrimaryKey
    private int id;

    /**
     * A to-one link that is null when no pregnancy row is attached.
     */
    private WidgetPregnancy pregnancy;
    private RealmList<WidgetNews> news;

    public WidgetPregnancy getWidgetPregnancy() {
        return pregnancy;
    }

    public RealmList<WidgetNews> getWidgetNews() {
        return news;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public WidgetPregnancy realmGet$pregnancy() { return pregnancy; }
    public void realmSet$pregnancy(WidgetPregnancy value) { pregnancy = value; }
    public RealmList<WidgetNews> realmGet$news() { return news; }
    public void realmSet$news(RealmList<WidgetNews> value) { news = value; }
}
