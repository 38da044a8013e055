/*
 * Event that holds only a success flag, kept by EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventFeedback extends EventSuccess {

    public EventFeedback(boolean success) {
        super(success);
    }

}
