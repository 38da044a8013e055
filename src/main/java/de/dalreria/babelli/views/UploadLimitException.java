/*
 * Checked exception with no message or fields of its own, so the condition is told apart by its
 * type alone.
 */
package de.dalreria.babelli.views;

public class UploadLimitException extends Exception {
}
