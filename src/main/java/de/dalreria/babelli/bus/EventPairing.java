package de.dalreria.babelli.bus;

/**
 * Pairing result; the message may be null.
 */
public class EventPairing extends EventSuccess {

    private final String message;

    public EventPairing(boolean success, String message) {
        super(success);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
