/*
 * Common supertype for overview list items, each supplying a numeric id.
 */
package de.dalreria.babelli.diary.itemsOverview;

public abstract class ItemDiaryBase
{
    public abstract long getId();
}
