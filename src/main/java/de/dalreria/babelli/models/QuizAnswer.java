/*
 * Holds one answer text with an int correct flag, and Question keeps these rows in its answers
 * list. id has no plain getter and is read through realmGet$id. There is no @PrimaryKey, so Realm
 * does not keep id unique.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxyInterface;

/**
 * correct is 1 for the right answer.
 */
public class QuizAnswer extends RealmObject implements de_dalreria_babelli_models_QuizAnswerRealmProxyInterface {

    private int id;
    private String answer;
    private int correct;

    public String getAnswer() {
        return answer;
    }

    public int getCorrect() {
        return correct;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$answer() { return answer; }
    public void realmSet$answer(String value) { answer = value; }
    public int realmGet$correct() { return correct; }
    public void realmSet$correct(int value) { correct = value; }
}
