/*
 * Event carrying only a success flag, stored by EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventPasswordReset extends EventSuccess {
    public EventPasswordReset(boolean success) {
        super(success);
    }
}
