/*
 * Holds one quiz question's text and its ordered answers list. A Quiz lists these rows in its
 * questions, and each QuizAnswer in answers carries its own correct flag. The plain getters and
 * the realmGet$/realmSet$ pairs reach the same three fields.
 */
package de.dalreria.babelli.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_QuestionRealmProxyInterface;

public class Question extends RealmObject implements de_dalreria_babelli_models_QuestionRealmProxyInterface {

    /**
     * Realm allows only one stored question per id.
     */
    @PrimaryKey
    private int id;

    private String question;
    private RealmList<QuizAnswer> answers;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public RealmList<QuizAnswer> getAnswers() {
        return answers;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$question() { return question; }
    public void realmSet$question(String value) { question = value; }
    public RealmList<QuizAnswer> realmGet$answers() { return answers; }
    public void realmSet$answers(RealmList<QuizAnswer> value) { answers = value; }
}
