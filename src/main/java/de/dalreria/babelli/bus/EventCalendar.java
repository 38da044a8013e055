package de.dalreria.babelli.bus;

/**
 * Calendar result; the type tells a fetched list from a toggled event, whose id it carries.
 */
public class EventCalendar extends EventSuccess {

    public enum EventType {
        getList, toggleDone
    }

    private int id = -1;
    private final EventType type;

    public EventCalendar(boolean success, EventType type) {
        super(success);
        this.type = type;
    }

    public EventCalendar(int id, boolean success, EventType type) {
        super(success);
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public EventType getType() {
        return type;
    }
}
