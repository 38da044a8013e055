/*
 * Declares getter and setter pairs for a user record. It covers name, email, unconfirmed_email,
 * image, parentPart, connectedWith and qrCodeUrl as Strings, and ssw, dayInSsw, remainingDays,
 * paused and connected as ints. It also has an expectedChildBirth Date, an isResetted boolean, and
 * both an id and an internalId.
 */
package io.realm;

import java.util.Date;

public interface de_dalreria_babelli_models_UserRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$email();
    public int realmGet$paused();
    public int realmGet$ssw();
    public String realmGet$parentPart();
    public int realmGet$dayInSsw();
    /**
     * id and internalId are two distinct int fields, and each is set separately.
     */
    public int realmGet$id();
    /**
     * expectedChildBirth is a java.util.Date, while the week and day values are kept as separate
     * ints.
     */
    public Date realmGet$expectedChildBirth();
    public String realmGet$image();
    public int realmGet$internalId();
    public int realmGet$connected();
    public String realmGet$connectedWith();
    public String realmGet$unconfirmed_email();
    public String realmGet$qrCodeUrl();
    /**
     * isResetted is a boolean, whereas paused and connected are ints.
     */
    public boolean realmGet$isResetted();
    public int realmGet$remainingDays();
    public void realmSet$name(String value);
    public void realmSet$email(String value);
    public void realmSet$paused(int value);
    public void realmSet$ssw(int value);
    public void realmSet$parentPart(String value);
    public void realmSet$dayInSsw(int value);
    public void realmSet$id(int value);
    public void realmSet$expectedChildBirth(Date value);
    public void realmSet$image(String value);
    public void realmSet$internalId(int value);
    public void realmSet$connected(int value);
    public void realmSet$connectedWith(String value);
    public void realmSet$unconfirmed_email(String value);
    public void realmSet$qrCodeUrl(String value);
    public void realmSet$isResetted(boolean value);
    public void realmSet$remainingDays(int value);
}
