/*
 * Reads and writes an integer id and a java.util.Date lastShown, without the count that the
 * connect-popup record keeps.
 */
package io.realm;

import java.util.Date;

public interface de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Date realmGet$lastShown();
    public void realmSet$lastShown(Date value);
}
