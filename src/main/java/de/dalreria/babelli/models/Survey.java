/*
 * Holds one survey as a Realm row: a question with its answers, an optional follow-up action and
 * whether the user has voted. Screens read it through the public getters. The realmGet$/realmSet$
 * pairs implement the Realm proxy interface; for a managed survey, Realm's proxy overrides them so
 * that they read and write the stored columns.
 */
package de.dalreria.babelli.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_SurveyRealmProxyInterface;

public class Survey extends RealmObject implements de_dalreria_babelli_models_SurveyRealmProxyInterface {

    /**
     * Realm allows only one stored survey per id, so an insert-or-update with a known id
     * overwrites that survey.
     */
    @PrimaryKey
    private int id;

    private String question;
    private String image;
    private String date;
    private int ssw;
    private int day;
    /**
     * A to-many link to Answer rows; on a managed survey it is a live Realm list.
     */
    private RealmList<Answer> answers;
    private SurveyAction action;
    private boolean hasVote;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getSsw() {
        return ssw;
    }

    public int getDay() {
        return day;
    }

    public RealmList<Answer> getAnswers() {
        return answers;
    }

    public SurveyAction getAction() {
        return action;
    }

    public boolean isHasVote() {
        return hasVote;
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$question() { return question; }
    public void realmSet$question(String value) { question = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public String realmGet$date() { return date; }
    public void realmSet$date(String value) { date = value; }
    public int realmGet$ssw() { return ssw; }
    public void realmSet$ssw(int value) { ssw = value; }
    public int realmGet$day() { return day; }
    public void realmSet$day(int value) { day = value; }
    public RealmList<Answer> realmGet$answers() { return answers; }
    public void realmSet$answers(RealmList<Answer> value) { answers = value; }
    public SurveyAction realmGet$action() { return action; }
    public void realmSet$action(SurveyAction value) { action = value; }
    public boolean realmGet$hasVote() { return hasVote; }
    public void realmSet$hasVote(boolean value) { hasVote = value; }
}
