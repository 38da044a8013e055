/*
 * Has no fields; only the event type itself is delivered.
 */
package de.dalreria.babelli.bus;

public class EventStartDownload {
}
