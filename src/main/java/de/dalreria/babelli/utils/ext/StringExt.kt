/*
 * Replaces spaces with underscores and German umlauts with two-letter ASCII spellings, keeping
 * their case.
 */
package de.dalreria.babelli.utils.ext

fun String.replaceUnsafeCharacters(): String {
    return this
        .replace(" ", "_")
        .replace("ä", "ae")
        .replace("Ä", "AE")
        .replace("ö", "oe")
        .replace("Ö", "OE")
        .replace("ü", "ue")
        .replace("Ü", "UE")
}
