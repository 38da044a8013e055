/*
 * Common supertype for detail-screen list items, each supplying a numeric id.
 */
package de.dalreria.babelli.diary.itemsDetail;

public abstract class ItemDiaryDetailBase
{
    public abstract long getId();
}
