/*
 * Keeps the two push switches, general and event, as ints in one row keyed by internalId. Only the
 * getters are plain methods. Writing either switch goes through realmSet$general or
 * realmSet$event, which store the int as given with no check that it is 0 or 1.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_PushSettingsRealmProxyInterface;

/**
 * Single row (internalId 0); general and event are 1 when that push type is on.
 */
public class PushSettings extends RealmObject implements de_dalreria_babelli_models_PushSettingsRealmProxyInterface {

    @PrimaryKey
    private int internalId;

    private int general;
    private int event;

    public int getGeneral() {
        return general;
    }

    public int getEvent() {
        return event;
    }

    public int realmGet$internalId() { return internalId; }
    public void realmSet$internalId(int value) { internalId = value; }
    public int realmGet$general() { return general; }
    public void realmSet$general(int value) { general = value; }
    public int realmGet$event() { return event; }
    public void realmSet$event(int value) { event = value; }
}
