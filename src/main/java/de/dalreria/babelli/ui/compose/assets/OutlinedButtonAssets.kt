package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Open, so the ButtonAssets variants can be declared as objects of it.
 */
open class OutlinedButtonAssets(
    val strokeColor: Color,
    val foregroundColor: Color,
    val cornerRadius: Dp,
    val strokeWidth: Dp
)
