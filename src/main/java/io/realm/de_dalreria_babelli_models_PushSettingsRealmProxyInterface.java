/*
 * Declares int accessors for push settings, one each for general, event and internalId.
 */
package io.realm;

public interface de_dalreria_babelli_models_PushSettingsRealmProxyInterface {
    public int realmGet$general();
    public int realmGet$event();
    public int realmGet$internalId();
    public void realmSet$general(int value);
    public void realmSet$event(int value);
    public void realmSet$internalId(int value);
}
