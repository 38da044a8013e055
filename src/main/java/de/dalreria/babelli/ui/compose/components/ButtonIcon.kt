/*
 * Pairs a vector icon and its content description with a side of the label, the start by default.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.ui.graphics.vector.ImageVector

data class ButtonIcon(
    val icon: ImageVector,
    val contentDescription: String,
    val iconPosition: IconPosition = IconPosition.TEXT_START
)

enum class IconPosition { TEXT_START, TEXT_END }
