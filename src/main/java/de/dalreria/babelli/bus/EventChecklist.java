/*
 * Event whose only state is a success flag handed to EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventChecklist extends EventSuccess {
    public EventChecklist(boolean success) {
        super(success);
    }
}
