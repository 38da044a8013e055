/*
 * Logs an exception's localized message, or a fixed text when it has none.
 */
package de.dalreria.babelli.utils;

import android.util.Log;

public class ErrorUtils {
    public static void logError(Exception e) {
        Log.e("BabelliApp", e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "An exception occurred!");
    }
}
