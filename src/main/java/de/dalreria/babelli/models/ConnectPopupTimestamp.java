/*
 * Records, in one row keyed by id, how many times a popup has been shown and when it was last
 * shown. getCount/setCount and getLastShown/setLastShown read and write those values, and so do
 * the realmGet$/realmSet$ pairs. Nothing here increments count or stamps the time, so callers must
 * set both.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxyInterface;

import java.util.Date;

/**
 * When the popup was last shown and how often; a single row (id 0).
 */
public class ConnectPopupTimestamp extends RealmObject implements de_dalreria_babelli_models_ConnectPopupTimestampRealmProxyInterface {

    @PrimaryKey
    private int id;

    private int count;
    /**
     * Stays null until setLastShown is first called.
     */
    private Date lastShown;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Date getLastShown() {
        return lastShown;
    }

    public void setLastShown(Date lastShown) {
        this.lastShown = lastShown;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public int realmGet$count() { return count; }
    public void realmSet$count(int value) { count = value; }
    public Date realmGet$lastShown() { return lastShown; }
    public void realmSet$lastShown(Date value) { lastShown = value; }
}
