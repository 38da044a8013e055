/*
 * Event whose single value is a success flag in EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventPregnancyUpdate extends EventSuccess {
    public EventPregnancyUpdate(boolean success) {
        super(success);
    }
}
