/*
 * Draws a white play-circle icon at a fixed 36dp size with no content description, so every call
 * looks the same.
 */
package de.dalreria.babelli.courses.pages.additionalcontent.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayCircleOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.dalreria.babelli.ui.compose.assets.colorWhite

/**
 * There is no modifier parameter, so callers can place it only through the surrounding layout.
 */
@Composable
fun VideoItemIcon() {
    Icon(
        imageVector = Icons.Rounded.PlayCircleOutline,
        contentDescription = null,
        modifier = Modifier.size(36.dp),
        tint = colorWhite
    )
}
