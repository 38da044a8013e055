/*
 * Declares accessors for widget pregnancy data: an int id, double weight and size values, and
 * fruit and embryo Strings.
 */
package io.realm;

public interface de_dalreria_babelli_models_WidgetPregnancyRealmProxyInterface {
    public int realmGet$id();
    /**
     * weight and size are doubles here, while PregnancyHeaderInfo and PregnancyWeek hold the same
     * values as Strings.
     */
    public double realmGet$weight();
    public double realmGet$size();
    public String realmGet$fruit();
    public String realmGet$embryo();
    public void realmSet$id(int value);
    public void realmSet$weight(double value);
    public void realmSet$size(double value);
    public void realmSet$fruit(String value);
    public void realmSet$embryo(String value);
}
