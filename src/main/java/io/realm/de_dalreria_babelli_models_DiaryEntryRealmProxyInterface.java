/*
 * Specifies paired accessors for a diary entry: weight and belly_girth as doubles, day, ssw and
 * layout as integers, and date, text, emotion and title as strings.
 */
package io.realm;

import de.dalreria.babelli.models.Author;
import de.dalreria.babelli.models.Image;

public interface de_dalreria_babelli_models_DiaryEntryRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public double realmGet$weight();
    public void realmSet$weight(double value);
    public double realmGet$belly_girth();
    public void realmSet$belly_girth(double value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public int realmGet$ssw();
    public void realmSet$ssw(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$emotion();
    public void realmSet$emotion(String value);
    /**
     * layout is stored as a plain int, and this interface enforces no allowed range for it.
     */
    public int realmGet$layout();
    public void realmSet$layout(int value);
    /**
     * author links to one Author object, while images below is a RealmList that holds many Image
     * objects.
     */
    public Author realmGet$author();
    public void realmSet$author(Author value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
}
