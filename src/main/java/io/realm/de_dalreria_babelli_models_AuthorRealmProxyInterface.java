package io.realm;

/**
 * Gives read and write accessors for an author's integer id and its string name and image.
 */
public interface de_dalreria_babelli_models_AuthorRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
}
