/*
 * Declares accessors for a news entry shown in a widget, holding its title, image, Date and int
 * id.
 */
package io.realm;

import java.util.Date;

public interface de_dalreria_babelli_models_WidgetNewsRealmProxyInterface {
    public String realmGet$title();
    public String realmGet$image();
    /**
     * The date here is a java.util.Date, not the String used by SingleNews.
     */
    public Date realmGet$date();
    public int realmGet$id();
    public void realmSet$title(String value);
    public void realmSet$image(String value);
    public void realmSet$date(Date value);
    public void realmSet$id(int value);
}
