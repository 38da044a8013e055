/*
 * Toggles bold on a TextView while keeping the typeface family it already uses.
 */
package de.galdabex.utils.extensions

import android.graphics.Typeface
import android.widget.TextView

fun TextView.makeBold() {
    setTypeface(typeface, Typeface.BOLD)
}

fun TextView.removeBold() {
    setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
}
