package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The private constructor allows construction and subclassing only from inside this class body.
 */
open class OutlinedButtonAssets private constructor(
    val strokeColor: Color,
    val foregroundColor: Color,
    val cornerRadius: Dp,
    val strokeWidth: Dp
)
