/*
 * Accessors for a record holding an integer id, an integer count and a java.util.Date lastShown
 * value.
 */
package io.realm;

import java.util.Date;

public interface de_dalreria_babelli_models_ConnectPopupTimestampRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public Date realmGet$lastShown();
    public void realmSet$lastShown(Date value);
}
