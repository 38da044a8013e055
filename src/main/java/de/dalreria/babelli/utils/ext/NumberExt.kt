/*
 * Converts a number of dp to pixels using the system display metrics.
 */
package de.dalreria.babelli.utils.ext

import android.content.res.Resources
import android.util.TypedValue

val Number.toPx
    get() = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ))
