/*
 * Stores one answer option in Realm with its text, position, image and share of votes. The
 * realmGet$ and realmSet$ pairs implement the Realm proxy interface as plain field accessors.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.de_dalreria_babelli_models_AnswerRealmProxyInterface;

public class Answer extends RealmObject implements de_dalreria_babelli_models_AnswerRealmProxyInterface {

    private int id;
    private String answer;
    private int position;
    private String image;
    private double percent;

    public int getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * The share of votes, rounded to a whole percent.
     */
    public int getPercentage() {
        // Math.round rounds halves up, so 49.5 becomes 50 and 12.4 becomes 12; the long result is
        // cast to int.
        return (int) Math.round(percent);
    }

    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$answer() { return answer; }
    public void realmSet$answer(String value) { answer = value; }
    public int realmGet$position() { return position; }
    public void realmSet$position(int value) { position = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public double realmGet$percent() { return percent; }
    public void realmSet$percent(double value) { percent = value; }
}
