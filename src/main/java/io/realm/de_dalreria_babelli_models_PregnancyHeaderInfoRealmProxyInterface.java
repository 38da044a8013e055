/*
 * Declares paired realmGet$/realmSet$ accessors for a pregnancy header record: six String fields
 * plus an int internalId. Each getter has a matching setter of the same type.
 */
package io.realm;

public interface de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxyInterface {
    public String realmGet$description();
    public String realmGet$size();
    public String realmGet$weight();
    public String realmGet$fruit();
    public String realmGet$fruit_name();
    public String realmGet$embryo();
    /**
     * internalId is the only numeric field here; size and weight are Strings, not numbers.
     */
    public int realmGet$internalId();
    public void realmSet$description(String value);
    public void realmSet$size(String value);
    public void realmSet$weight(String value);
    public void realmSet$fruit(String value);
    public void realmSet$fruit_name(String value);
    public void realmSet$embryo(String value);
    public void realmSet$internalId(int value);
}
