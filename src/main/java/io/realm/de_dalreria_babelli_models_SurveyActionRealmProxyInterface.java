/*
 * Declares accessors for a survey action, holding an int id, a title and a url.
 */
package io.realm;

public interface de_dalreria_babelli_models_SurveyActionRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$title();
    public String realmGet$url();
    public void realmSet$id(int value);
    public void realmSet$title(String value);
    public void realmSet$url(String value);
}
