/*
 * Base type for news list entries: each subtype reports its week value (getSsw), its day and a
 * fixed priority.
 */
package de.dalreria.babelli.news.items;

public abstract class ItemBase {
    public abstract int getSsw();
    public abstract int getDay();
    public abstract int getPriority();
}
