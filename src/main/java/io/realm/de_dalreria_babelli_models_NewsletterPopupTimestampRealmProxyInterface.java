/*
 * Declares accessor pairs for a newsletter popup record, which holds a last-shown Date, an int
 * count and an int id.
 */
package io.realm;

import java.util.Date;

public interface de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxyInterface {
    public Date realmGet$lastShown();
    public int realmGet$count();
    public int realmGet$id();
    public void realmSet$lastShown(Date value);
    public void realmSet$count(int value);
    public void realmSet$id(int value);
}
