/*
 * Result event holding a success flag and, when one is supplied, a message.
 */
package de.dalreria.babelli.bus;

/**
 * Success flag with an optional server message.
 */
public class EventNamesUpdate extends EventSuccess {

    /**
     * Stays null when the one-argument constructor is used.
     */
    private String message;

    public EventNamesUpdate(boolean success) {
        super(success);
    }

    public EventNamesUpdate(boolean success, String message) {
        super(success);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
