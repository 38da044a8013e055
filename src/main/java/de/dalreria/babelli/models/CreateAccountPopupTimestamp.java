/*
 * Keeps, in one row keyed by id, the moment a popup was last shown; unlike the other popup
 * timestamp classes, it has no count. lastShown is read and written through
 * getLastShown/setLastShown or the realmGet$/realmSet$ pair, and it stays null until first set.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxyInterface;

import java.util.Date;

/**
 * When the popup was last shown; a single row (id 0).
 */
public class CreateAccountPopupTimestamp extends RealmObject implements de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxyInterface {

    @PrimaryKey
    private int id;

    private Date lastShown;

    public Date getLastShown() {
        return lastShown;
    }

    public void setLastShown(Date lastShown) {
        this.lastShown = lastShown;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public Date realmGet$lastShown() { return lastShown; }
    public void realmSet$lastShown(Date value) { lastShown = value; }
}
