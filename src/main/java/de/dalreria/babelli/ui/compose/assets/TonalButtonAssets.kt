/*
 * Bundles a tonal button's background and foreground colours with its corner radius in Dp.
 */
package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

open class TonalButtonAssets(
    val backgroundColor: Color,
    val foregroundColor: Color,
    val cornerRadius: Dp,
)
