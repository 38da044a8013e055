/*
 * Declares accessors for a quiz record. It holds a title, image and date as Strings, day, ssw and
 * id as ints, and two to-many links: one to Question records and one to ResultPage records.
 */
package io.realm;

import de.dalreria.babelli.models.Question;
import de.dalreria.babelli.models.ResultPage;

public interface de_dalreria_babelli_models_QuizRealmProxyInterface {
    public String realmGet$title();
    public String realmGet$image();
    /**
     * The date is a String, while day and ssw are separate int fields.
     */
    public String realmGet$date();
    public int realmGet$day();
    public int realmGet$ssw();
    /**
     * result_pages and questions are independent RealmLists, so setting one leaves the other
     * unchanged.
     */
    public RealmList<ResultPage> realmGet$result_pages();
    public RealmList<Question> realmGet$questions();
    public int realmGet$id();
    public void realmSet$title(String value);
    public void realmSet$image(String value);
    public void realmSet$date(String value);
    public void realmSet$day(int value);
    public void realmSet$ssw(int value);
    public void realmSet$result_pages(RealmList<ResultPage> value);
    public void realmSet$questions(RealmList<Question> value);
    public void realmSet$id(int value);
}
