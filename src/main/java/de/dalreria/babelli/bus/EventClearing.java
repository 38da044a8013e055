/*
 * Event carrying nothing but a success flag passed to EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventClearing extends EventSuccess {

    public EventClearing(boolean success) {
        super(success);
    }

}
