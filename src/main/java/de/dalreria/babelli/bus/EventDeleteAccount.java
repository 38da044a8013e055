/*
 * Event whose single piece of state is a success flag in EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventDeleteAccount extends EventSuccess {

    public EventDeleteAccount(boolean success) {
        super(success);
    }

}
