/*
 * Runs the closure with all values, in order, only if none is null.
 */
package de.galdabex.utils.helpers

fun <T> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
    if (elements.all { it != null }) {
        closure(elements.filterNotNull())
    }
}
