/*
 * Declares accessors for a quiz result page: its text, its image, an int available_from and an int
 * id.
 */
package io.realm;

public interface de_dalreria_babelli_models_ResultPageRealmProxyInterface {
    public String realmGet$text();
    public String realmGet$image();
    /**
     * available_from is a plain int, and this interface places no range on it.
     */
    public int realmGet$available_from();
    public int realmGet$id();
    public void realmSet$text(String value);
    public void realmSet$image(String value);
    public void realmSet$available_from(int value);
    public void realmSet$id(int value);
}
