/*
 * Holds the icon, accessibility label and click action for one toolbar button.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.ui.graphics.vector.ImageVector

data class ToolbarButton(
    val icon: ImageVector,
    val contentDescription: String,
    val onClick: () -> Unit
)
