/*
 * Declares accessors for a survey record. It holds date, image and question Strings, int id, ssw
 * and day fields, a boolean hasVote, one SurveyAction link and a list of Answer records.
 */
package io.realm;

import de.dalreria.babelli.models.Answer;
import de.dalreria.babelli.models.SurveyAction;

public interface de_dalreria_babelli_models_SurveyRealmProxyInterface {
    public String realmGet$date();
    public String realmGet$image();
    /**
     * action is a to-one link to a single SurveyAction, while answers is a to-many RealmList.
     */
    public SurveyAction realmGet$action();
    public int realmGet$id();
    public String realmGet$question();
    public RealmList<Answer> realmGet$answers();
    /**
     * hasVote is a true boolean, unlike the int flags used in other records.
     */
    public boolean realmGet$hasVote();
    public int realmGet$ssw();
    public int realmGet$day();
    public void realmSet$date(String value);
    public void realmSet$image(String value);
    public void realmSet$action(SurveyAction value);
    public void realmSet$id(int value);
    public void realmSet$question(String value);
    public void realmSet$answers(RealmList<Answer> value);
    public void realmSet$hasVote(boolean value);
    public void realmSet$ssw(int value);
    public void realmSet$day(int value);
}
