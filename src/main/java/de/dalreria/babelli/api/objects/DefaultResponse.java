/*
 * Holds a success flag and an optional message, with no behavior of its own.
 */
package de.dalreria.babelli.api.objects;

import javax.annotation.Nullable;

public class DefaultResponse {

    public boolean success;
    @Nullable
    public String message;

}
