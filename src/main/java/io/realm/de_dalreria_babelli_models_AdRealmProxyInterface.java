/*
 * Declares the accessor contract for an ad record: each field, from the integer id, day and ssw to
 * the string date, url, image and campaign, has a paired realmGet$ and realmSet$ method.
 */
package io.realm;

import de.dalreria.babelli.models.AdCourse;

public interface de_dalreria_babelli_models_AdRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$day();
    public void realmSet$day(int value);
    public int realmGet$ssw();
    public void realmSet$ssw(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * The course field links to a single AdCourse object rather than holding a plain value.
     */
    public AdCourse realmGet$course();
    public void realmSet$course(AdCourse value);
    public String realmGet$campaign();
    public void realmSet$campaign(String value);
}
