package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color

/**
 * The private constructor allows construction and subclassing only from inside this class body.
 */
open class IconButtonAssets private constructor(val foregroundColor: Color)
