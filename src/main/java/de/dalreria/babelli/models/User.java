/*
 * Keeps the local user's profile, expected birth date with its counters, and partner pairing in a
 * Realm row. Screens read the fields through the getters. A few setters change the name, parent
 * part, expected birth, the ssw and day counters, remaining days, paused and the reset flag. Other
 * fields, such as id, email, image, qrCodeUrl and connectedWith, have no public setter and are
 * written only through the realmGet$/realmSet$ pairs that implement the Realm proxy interface. On
 * a managed user, Realm's proxy overrides those pairs so that they read and write the stored row.
 */
package de.dalreria.babelli.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.de_dalreria_babelli_models_UserRealmProxyInterface;

import java.util.Date;

/**
 * The single local user row: internalId stays 0, so every write replaces it.
 */
public class User extends RealmObject implements de_dalreria_babelli_models_UserRealmProxyInterface {

    /**
     * This key is kept separate from id, which has no public accessor and is set only through
     * realmSet$id.
     */
    @PrimaryKey
    private int internalId;

    private int id;
    private String name;
    private String email;
    private String unconfirmed_email;
    private String image;
    private String parentPart;
    private Date expectedChildBirth;
    /**
     * ssw and dayInSsw are plain ints with no range check here; any value, including a negative
     * one, is stored as given.
     */
    private int ssw;
    private int dayInSsw;
    private int remainingDays;
    /**
     * Also an int, but unlike connected it has no boolean view, so callers compare the raw value
     * themselves.
     */
    private int paused;
    /**
     * Written only through realmSet$connected and read as a boolean by getConnected.
     */
    private int connected;
    private String connectedWith;
    private String qrCodeUrl;
    /**
     * The Realm accessors take this field's name, realmGet$isResetted and realmSet$isResetted,
     * while the bean pair is isResetted and setResetted.
     */
    private boolean isResetted;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getUnconfirmed_email() {
        return unconfirmed_email;
    }

    public String getImage() {
        return image;
    }

    public String getParentPart() {
        return parentPart;
    }

    public void setParentPart(String parentPart) {
        this.parentPart = parentPart;
    }

    public Date getExpectedChildBirth() {
        return expectedChildBirth;
    }

    public void setExpectedChildBirth(Date expectedChildBirth) {
        this.expectedChildBirth = expectedChildBirth;
    }

    public int getSsw() {
        return ssw;
    }

    public void setSsw(int ssw) {
        this.ssw = ssw;
    }

    public int getDayInSsw() {
        return dayInSsw;
    }

    public void setDayInSsw(int dayInSsw) {
        this.dayInSsw = dayInSsw;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public int getPaused() {
        return paused;
    }

    public void setPaused(int paused) {
        this.paused = paused;
    }

    public String getConnectedWith() {
        return connectedWith;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    /**
     * The stored flag is an int; any value but 0 means paired with a partner.
     */
    public boolean getConnected() {
        // For example, 1 or -1 gives true, and 0, the value of a user that never had the field
        // set, gives false.
        return connected != 0;
    }

    public boolean isResetted() {
        return isResetted;
    }

    public void setResetted(boolean resetted) {
        this.isResetted = resetted;
    }

    public int realmGet$internalId() { return internalId; }
    /**
     * Only this pair reads or writes internalId in this class.
     */
    public void realmSet$internalId(int value) { internalId = value; }
    public int realmGet$id() { return id; }
    public void realmSet$id(int value) { id = value; }
    public String realmGet$name() { return name; }
    public void realmSet$name(String value) { name = value; }
    public String realmGet$email() { return email; }
    public void realmSet$email(String value) { email = value; }
    public String realmGet$unconfirmed_email() { return unconfirmed_email; }
    public void realmSet$unconfirmed_email(String value) { unconfirmed_email = value; }
    public String realmGet$image() { return image; }
    public void realmSet$image(String value) { image = value; }
    public String realmGet$parentPart() { return parentPart; }
    public void realmSet$parentPart(String value) { parentPart = value; }
    public Date realmGet$expectedChildBirth() { return expectedChildBirth; }
    public void realmSet$expectedChildBirth(Date value) { expectedChildBirth = value; }
    public int realmGet$ssw() { return ssw; }
    public void realmSet$ssw(int value) { ssw = value; }
    public int realmGet$dayInSsw() { return dayInSsw; }
    public void realmSet$dayInSsw(int value) { dayInSsw = value; }
    public int realmGet$remainingDays() { return remainingDays; }
    public void realmSet$remainingDays(int value) { remainingDays = value; }
    public int realmGet$paused() { return paused; }
    public void realmSet$paused(int value) { paused = value; }
    public int realmGet$connected() { return connected; }
    public void realmSet$connected(int value) { connected = value; }
    public String realmGet$connectedWith() { return connectedWith; }
    public void realmSet$connectedWith(String value) { connectedWith = value; }
    public String realmGet$qrCodeUrl() { return qrCodeUrl; }
    public void realmSet$qrCodeUrl(String value) { qrCodeUrl = value; }
    public boolean realmGet$isResetted() { return isResetted; }
    public void realmSet$isResetted(boolean value) { isResetted = value; }
}
