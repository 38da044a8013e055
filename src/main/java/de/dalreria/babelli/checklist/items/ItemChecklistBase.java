/*
 * Abstract base for checklist list items, each exposing a long identifier.
 */
package de.dalreria.babelli.checklist.items;

public abstract class ItemChecklistBase {
    public abstract long getId();
}
