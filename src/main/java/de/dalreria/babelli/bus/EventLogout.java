/*
 * Event whose only state is a success flag passed up to EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventLogout extends EventSuccess {

    public EventLogout(boolean success) {
        super(success);
    }
}
