/*
 * Result event holding a success flag and, when one is supplied, a message.
 */
package de.dalreria.babelli.bus;

/**
 * Success flag with an optional server message.
 */
public class EventUserInfo extends EventSuccess {

    /**
     * Stays null when the one-argument constructor is used.
     */
    private String message;

    public EventUserInfo(boolean success) {
        super(success);
    }

    public EventUserInfo(boolean success, String message) {
        super(success);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
