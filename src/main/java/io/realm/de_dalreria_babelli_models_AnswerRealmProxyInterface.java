/*
 * Pairs a realmGet$ reader with a realmSet$ writer for each answer field: integer id and position,
 * string answer and image, and a double-valued percent.
 */
package io.realm;

public interface de_dalreria_babelli_models_AnswerRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public double realmGet$percent();
    public void realmSet$percent(double value);
}
