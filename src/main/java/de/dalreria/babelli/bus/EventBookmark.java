/*
 * Bus event reporting a bookmark outcome. The success flag is derived from the result: true for
 * ADDED or REMOVED and false only for FAILED.
 */
package de.dalreria.babelli.bus;

public class EventBookmark extends EventSuccess {

    private BookmarkResult result;

    public BookmarkResult getResult() {
        return result;
    }

    public void setResult(BookmarkResult result) {
        this.result = result;
    }

    public EventBookmark(BookmarkResult result) {
        super(result != BookmarkResult.FAILED);
        this.result = result;
    }

    public enum BookmarkResult {
        ADDED, REMOVED, FAILED
    }
}
