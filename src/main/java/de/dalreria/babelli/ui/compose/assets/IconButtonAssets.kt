package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color

/**
 * Open, so the ButtonAssets variants can be declared as objects of it.
 */
open class IconButtonAssets(val foregroundColor: Color)
