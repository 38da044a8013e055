/*
 * Pads values under ten with a leading zero, so 5 becomes "05" and 12 stays "12".
 */
package de.dalreria.babelli.utils

fun Int.prependZeroIfNecessary(): String {
    return if(this < 10) {
        "0$this"
    } else {
        this.toString()
    }
}
