/*
 * Holds the single foreground colour for a text button, open to subclassing.
 */
package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color

open class TextButtonAssets(
    val foregroundColor: Color,
)
