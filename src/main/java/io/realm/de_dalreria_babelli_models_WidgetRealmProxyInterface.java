/*
 * Declares accessors for a widget record that links to a list of WidgetNews entries, one
 * WidgetPregnancy object and an int id.
 */
package io.realm;

import de.dalreria.babelli.models.WidgetNews;
import de.dalreria.babelli.models.WidgetPregnancy;

public interface de_dalreria_babelli_models_WidgetRealmProxyInterface {
    public RealmList<WidgetNews> realmGet$news();
    /**
     * pregnancy is a to-one link, while news is a to-many RealmList.
     */
    public WidgetPregnancy realmGet$pregnancy();
    public int realmGet$id();
    public void realmSet$news(RealmList<WidgetNews> value);
    public void realmSet$pregnancy(WidgetPregnancy value);
    public void realmSet$id(int value);
}
