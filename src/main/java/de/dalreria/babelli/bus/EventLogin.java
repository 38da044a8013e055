/*
 * Carries either an AuthResult or a Throwable. Each constructor sets one and leaves the other
 * null, so subscribers tell the cases apart by which field is non-null.
 */
package de.dalreria.babelli.bus;

import de.galdabex.oauth.AuthResult;

public class EventLogin {

    public final AuthResult authResult;
    public final Throwable throwable;

    public EventLogin(AuthResult error) {
        this.throwable = null;
        this.authResult = error;
    }

    public EventLogin(Throwable error) {
        this.throwable = error;
        this.authResult = null;
    }

}
