/*
 * Event with a success flag, an int id and a done flag. The two-argument constructor leaves isDone
 * at its default of false.
 */
package de.dalreria.babelli.bus;

public class EventNextQuizPage extends EventSuccess {

    private boolean isDone = false;
    private int id;

    public EventNextQuizPage(boolean success, boolean isDone, int id) {
        super(success);
        this.isDone = isDone;
        this.id = id;
    }

    public EventNextQuizPage(boolean success, int id) {
        super(success);
        this.id = id;
    }

    public boolean isDone() {
        return isDone;
    }

    public int getId() {
        return id;
    }
}
