/*
 * Declares accessors for a quiz question: its text, its int id and its list of answers.
 */
package io.realm;

import de.dalreria.babelli.models.QuizAnswer;

public interface de_dalreria_babelli_models_QuestionRealmProxyInterface {
    public String realmGet$question();
    /**
     * Answers come back as a RealmList of QuizAnswer, a to-many link to separate answer records.
     */
    public RealmList<QuizAnswer> realmGet$answers();
    public int realmGet$id();
    public void realmSet$question(String value);
    public void realmSet$answers(RealmList<QuizAnswer> value);
    public void realmSet$id(int value);
}
