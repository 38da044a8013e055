package de.dalreria.babelli.bus;

/**
 * Result of pausing (isPause true) or restarting the app content.
 */
public class EventApp extends EventSuccess {

    private final boolean isPause;

    public EventApp(boolean success, boolean isPause) {
        super(success);
        this.isPause = isPause;
    }

    public boolean isPause() {
        return isPause;
    }
}
