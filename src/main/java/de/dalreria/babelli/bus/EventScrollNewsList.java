/*
 * Carries a single mutable int, ssw, which subscribers read through getSsw.
 */
package de.dalreria.babelli.bus;

public class EventScrollNewsList {

    private int ssw;

    public EventScrollNewsList(int ssw) {
        this.ssw = ssw;
    }

    public int getSsw() {
        return ssw;
    }

    public void setSsw(int ssw) {
        this.ssw = ssw;
    }
}
