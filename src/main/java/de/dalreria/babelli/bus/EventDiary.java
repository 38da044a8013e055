/*
 * Event carrying a success flag plus an optional Type, and either a status code or a message. Each
 * constructor sets only its own extras and leaves the rest at their defaults.
 */
package de.dalreria.babelli.bus;

public class EventDiary extends EventSuccess {

    public enum Type {
        GET_TYPE, EDIT_TYPE, SEND_EMAIL_TYPE
    }

    private Type type;
    /**
     * Stays -1 unless the constructor taking an int status code is used, so -1 means no code was
     * given.
     */
    private int statusCode = -1;
    private String message;

    public EventDiary(Type type, boolean success) {
        super(success);
        this.type = type;
    }

    public EventDiary(Type type, boolean success, String message) {
        super(success);
        this.type = type;
        this.message = message;
    }

    /**
     * Leaves type null, so getType returns null for events built this way.
     */
    public EventDiary(boolean success) {
        super(success);
    }

    public EventDiary(Type type, boolean success, int statusCode) {
        super(success);
        this.type = type;
        this.statusCode = statusCode;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
