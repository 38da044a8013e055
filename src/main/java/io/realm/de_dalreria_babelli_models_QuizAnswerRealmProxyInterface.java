/*
 * Declares accessors for a quiz answer, holding its text, an int id and an int correct flag.
 */
package io.realm;

public interface de_dalreria_babelli_models_QuizAnswerRealmProxyInterface {
    /**
     * correct is typed as an int, not a boolean.
     */
    public int realmGet$correct();
    public String realmGet$answer();
    public int realmGet$id();
    public void realmSet$correct(int value);
    public void realmSet$answer(String value);
    public void realmSet$id(int value);
}
