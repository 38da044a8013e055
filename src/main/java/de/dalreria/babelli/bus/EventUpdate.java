/*
 * Event that holds just a success flag, passed to EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventUpdate extends EventSuccess {

    public EventUpdate(boolean success) {
        super(success);
    }
}
