/*
 * Response body holding a success flag and an optional message, filled only by JSON parsing.
 */
package de.dalreria.babelli.api.objects;

import javax.annotation.Nullable;

public class Success {

    private boolean success;
    @Nullable
    private String message;

    public boolean isSuccess() { return success; }

    @Nullable
    public String getMessage() { return message; }

}
