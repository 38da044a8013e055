/*
 * Event that holds only a success flag, stored through EventSuccess.
 */
package de.dalreria.babelli.bus;

public class EventConfirmationMail extends EventSuccess {

    public EventConfirmationMail(boolean success) {
        super(success);
    }

}
